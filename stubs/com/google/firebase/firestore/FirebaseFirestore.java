// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore): read-only
// documents from the class-path file /firestore/products.json, laid out as
// { "<collection>": { "<document id>": { "<field>": value, ... } } }.
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final String DATA_FILE = "/firestore/products.json";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The fields of one document, as Firestore hands them out (maps, lists, strings, numbers); null if it does not exist. */
    Map<String, Object> readDocument(String collection, String id) throws IOException, JSONException {
        // Parses the whole file again on each read, on the calling thread, with none of
        // Firestore's caching.
        JSONObject documents = readData().optJSONObject(collection);
        JSONObject document = documents == null ? null : documents.optJSONObject(id);
        return document == null ? null : toMap(document);
    }

    private static JSONObject readData() throws IOException, JSONException {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new FileNotFoundException(DATA_FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Numbers stay as org.json parsed them, so a small whole number comes back as an Integer,
        // unlike Firestore, which gives Long for every integer.
        return value == JSONObject.NULL ? null : value;
    }
}
