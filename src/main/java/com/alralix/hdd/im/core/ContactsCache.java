package com.alralix.hdd.im.core;

import com.alralix.hdd.im.storage.ContactSqlManager;
import com.alralix.hdd.im.ui.contact.ECContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM contacts held in memory, loaded from the local store.
 */
public class ContactsCache {

    private static ContactsCache instance;
    private final List<ECContacts> contacts = new ArrayList<>();

    public static synchronized ContactsCache getInstance() {
        if (instance == null) {
            instance = new ContactsCache();
        }
        return instance;
    }

    public synchronized void load() {
        contacts.clear();
        contacts.addAll(ContactSqlManager.queryContacts());
    }

    public synchronized void stop() {
        contacts.clear();
    }
}
