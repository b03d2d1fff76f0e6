/*
 * Read-only holder of the signed-in user's fields, with getters named after the snake_case fields;
 * nothing in the class sets them, so they stay null until filled from outside.
 */
package calrero.app.models;

/**
 * The signed-in user's data as the server keeps it.
 */
public class UserData {
    private String first_name;
    private String last_name;
    private String email;
    private String phone;
    private String jmbg;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getJmbg() {
        return jmbg;
    }
}
