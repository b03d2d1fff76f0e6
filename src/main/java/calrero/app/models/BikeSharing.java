/*
 * Mutable holder of a list of PylonEntity rows, the type PylonsDao stores; setPylons keeps the
 * given list without copying it.
 */
package calrero.app.models;

import calrero.app.database.entity.PylonEntity;

import java.util.ArrayList;

public class BikeSharing {
    public ArrayList<PylonEntity> getPylons() {
        return pylons;
    }

    public void setPylons(ArrayList<PylonEntity> pylons) {
        this.pylons = pylons;
    }

    private ArrayList<PylonEntity> pylons;
}
