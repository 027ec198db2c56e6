/*
 * Event holding a push type and a jump address as strings. Both getters return an empty string
 * instead of null, so callers can compare values or test for emptiness without a null check, even
 * though the constructor and setters accept null.
 */
package com.alralix.hdd.event;

public class EventPush {
    private String push_type;
    private String jump_address;

    public EventPush(String push_type, String jump_address) {
        this.push_type = push_type;
        this.jump_address = jump_address;
    }

    public String getPush_type() {
        return push_type == null ? "" : push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getJump_address() {
        return jump_address == null ? "" : jump_address;
    }

    public void setJump_address(String jump_address) {
        this.jump_address = jump_address;
    }
}
