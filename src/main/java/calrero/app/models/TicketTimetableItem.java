/*
 * Groups bus departures under one date string as immutable value objects set only through
 * constructors. Each BusData carries line, operator, direction and tax identifiers as strings plus
 * a PricesData, which in turn points to a StationServiceData with integer price and tax values. No
 * field is parsed or checked, and the list passed in is stored as the same reference, so later
 * changes made by the caller show through getData.
 */
package calrero.app.models;

import java.util.List;

public class TicketTimetableItem {
    private final String date;
    /**
     * The reference from the constructor, not a copy.
     */
    private final List<BusData> data;

    public TicketTimetableItem(String date, List<BusData> data) {
        this.date = date;
        this.data = data;
    }

    public List<BusData> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    /**
     * Every field is final with a getter only, named in snake_case to match its getter.
     */
    public static class BusData {
        private final String root_time;
        private final String departure_time;
        private final String day;
        private final String line_no;
        private final String line_title;
        private final String price_table_index_id;
        private final String price_table_ident;
        private final String direction;
        private final String bus_operator_id;
        private final String bus_operator_name;
        private final String vat_id;
        private final PricesData prices_data;
        /**
         * Both day counts are strings like every other BusData field; a caller must parse them
         * before comparing.
         */
        private final String days_sell_in_advance;
        private final String days_sell_in_advance_ret;

        /**
         * Arguments map to fields in the same order, and all but prices_data are Strings, so two
         * swapped string arguments still compile and silently land in the wrong fields.
         */
        public BusData(String root_time,
                       String departure_time,
                       String day,
                       String line_no,
                       String line_title,
                       String price_table_index_id,
                       String price_table_ident,
                       String direction,
                       String bus_operator_id,
                       String bus_operator_name,
                       String vat_id,
                       PricesData prices_data,
                       String days_sell_in_advance,
                       String days_sell_in_advance_ret) {
            this.root_time = root_time;
            this.departure_time = departure_time;
            this.day = day;
            this.line_no = line_no;
            this.line_title = line_title;
            this.price_table_index_id = price_table_index_id;
            this.price_table_ident = price_table_ident;
            this.direction = direction;
            this.bus_operator_id = bus_operator_id;
            this.bus_operator_name = bus_operator_name;
            this.vat_id = vat_id;
            this.prices_data = prices_data;
            this.days_sell_in_advance = days_sell_in_advance;
            this.days_sell_in_advance_ret = days_sell_in_advance_ret;
        }

        public String getBus_operator_id() {
            return bus_operator_id;
        }

        public String getBus_operator_name() {
            return bus_operator_name;
        }

        public String getDay() {
            return day;
        }

        public String getDays_sell_in_advance() {
            return days_sell_in_advance;
        }

        public String getDays_sell_in_advance_ret() {
            return days_sell_in_advance_ret;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public String getDirection() {
            return direction;
        }

        public String getLine_no() {
            return line_no;
        }

        public String getLine_title() {
            return line_title;
        }

        public String getPrice_table_ident() {
            return price_table_ident;
        }

        public String getPrice_table_index_id() {
            return price_table_index_id;
        }

        public PricesData getPrices_data() {
            return prices_data;
        }

        public String getRoot_time() {
            return root_time;
        }

        public String getVat_id() {
            return vat_id;
        }

        /**
         * Unlike BusData, its getters use camelCase names such as getPriceRet for price_ret.
         */
        public static class PricesData {
            /**
             * Prices are doubles, so sums of them can carry floating-point rounding, while the
             * discounts below stay strings.
             */
            private final double price;
            private final double price_ret;
            private final String discount;
            private final String discount_ret;
            private final TicketTimetableItem.BusData.StationServiceData station_service_data;
            /**
             * A plain int whose meaning comes only from the values the caller passes in.
             */
            private final int station_service_included;

            public PricesData(
                    double price,
                    double price_ret,
                    String discount,
                    String discount_ret,
                    TicketTimetableItem.BusData.StationServiceData station_service_data,
                    int station_service_included
            ) {
                this.price = price;
                this.price_ret = price_ret;
                this.discount = discount;
                this.discount_ret = discount_ret;
                this.station_service_data = station_service_data;
                this.station_service_included = station_service_included;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDiscountRet() {
                return discount_ret;
            }

            public double getPrice() {
                return price;
            }

            public double getPriceRet() {
                return price_ret;
            }

            public TicketTimetableItem.BusData.StationServiceData getStationServiceData() {
                return station_service_data;
            }

            public int getStationServiceIncluded() {
                return station_service_included;
            }
        }

        /**
         * Nested in BusData but used by PricesData, which therefore names it by its full
         * TicketTimetableItem.BusData.StationServiceData path.
         */
        public static class StationServiceData {
            /**
             * All three values are ints, so fractional prices or percentages cannot be held here.
             */
            private final int station_service_price;
            private final int station_service_tax_id;
            private final int station_service_vat_percent;

            public StationServiceData(
                    int station_service_price,
                    int station_service_tax_id,
                    int station_service_vat_percent
            ) {
                this.station_service_price = station_service_price;
                this.station_service_tax_id = station_service_tax_id;
                this.station_service_vat_percent = station_service_vat_percent;
            }

            public int getStationServicePrice() {
                return station_service_price;
            }

            public int getStationServiceTaxId() {
                return station_service_tax_id;
            }

            public int getStationServiceVatPercent() {
                return station_service_vat_percent;
            }
        }
    }
}
