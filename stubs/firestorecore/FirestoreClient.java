// Stands for Firestore's core.FirestoreClient under its obfuscated name, and it is the local document store that
// stands in for Firebase Firestore (not served): the documents live in files/firestore.json of the app, a JSON
// object of collection paths, each an object of document ids and their fields, e.g.
//   {"home": {"2024-05-01": {"date": 20240501, "latest": [...]}}, "version": {"checkVersion": {"code": 12}}}
// A run or a test gives documents by writing that file (or by DocumentReference.set) and reads back what was
// written from it (or by get). The file is read at every call, so it may be written at any time. A server
// timestamp is stored as the UTC time of the write, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
// Work runs on asyncQueue, at once on the calling thread and one piece at a time; results reach the app's
// listeners through the Tasks' own executors (the main thread unless the caller names another).
package firestorecore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import g8.e0_2;

import j8.p_2;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class FirestoreClient {
    public static final String FILE_NAME = "firestore.json";
    public static final Gson GSON = new GsonBuilder().serializeNulls().setPrettyPrinting()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final AsyncQueue asyncQueue = new AsyncQueue();
    public final EventManager eventManager = new EventManager(this);
    public final FirebaseFirestore firestore;
    private final File file;

    public FirestoreClient(FirebaseFirestore firestore, File file) {
        this.firestore = firestore;
        this.file = file;
    }

    /** Firestore's AsyncQueue: runs its work one piece at a time, here on the thread that hands it in. */
    public static final class AsyncQueue {
        /**
         * Work runs at once on the thread that calls execute, unlike Firestore's AsyncQueue, which
         * runs it on its own single background thread; work handed in while a piece is running is
         * queued and runs after that piece returns.
         */
        public final Executor executor = new Executor() {
            private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
            private boolean running;

            @Override
            public void execute(Runnable work) {
                synchronized (this) {
                    queue.add(work);
                    if (running) {
                        return;
                    }
                    running = true;
                }
                while (true) {
                    Runnable next;
                    synchronized (this) {
                        next = queue.poll();
                        if (next == null) {
                            running = false;
                            return;
                        }
                    }
                    try {
                        next.run();
                    } catch (RuntimeException | Error e) {
                        synchronized (this) {
                            queue.clear();
                            running = false;
                        }
                        throw e;
                    }
                }
            }
        };

        public void enqueueAndForget(Runnable work) {
            executor.execute(work);
        }
    }

    /** The snapshot of the document at path: its fields, or one whose exists() is false. */
    public DocumentSnapshot document(p_2 path) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> documents = read().get(path.popLast().toString());
        return snapshot(path, documents == null ? null : documents.get(path.getLastSegment()));
    }

    /** The documents the query selects, in its order. */
    public List<DocumentSnapshot> run(e0_2 query) throws FirebaseFirestoreException {
        if (query.h()) {
            DocumentSnapshot document = document(query.path);
            List<DocumentSnapshot> documents = new ArrayList<>();
            if (document.exists()) {
                documents.add(document);
            }
            return documents;
        }
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> collection : read().entrySet()) {
            p_2 collectionPath = app.store.DocumentPath.fromString(collection.getKey());
            boolean selected = query.f == null ? collectionPath.equals(query.path)
                    : collectionPath.length() % 2 == 1 && collectionPath.getLastSegment().equals(query.f);
            if (selected) {
                for (Map.Entry<String, Map<String, Object>> document : collection.getValue().entrySet()) {
                    p_2 documentPath = (p_2) collectionPath.append(app.store.DocumentPath.fromString(document.getKey()));
                    documents.add(snapshot(documentPath, document.getValue()));
                }
            }
        }
        return query.apply(documents);
    }

    /** Replaces the document at path with the given fields, then tells the listening queries. */
    @SuppressWarnings("unchecked")
    public void write(p_2 path, Map<String, Object> fields) throws FirebaseFirestoreException {
        Map<String, Map<String, Map<String, Object>>> collections = read();
        String collection = path.popLast().toString();
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collection, documents);
        }
        documents.put(path.getLastSegment(), (Map<String, Object>) resolve(fields, now()));
        save(collections);
        eventManager.onWrite();
    }

    /** Each document snapshot the store gives is made here, as the class the app's code casts it to. */
    public DocumentSnapshot snapshot(p_2 path, Map<String, Object> fields) {
        return new app.remote.UpdateResponse(firestore, path, fields);
    }

    /** The fields of a value the app sets: maps, lists, strings, numbers, booleans, or an object's properties. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> encode(Object data) {
        Object encoded = encodeValue(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        }
        return (Map<String, Object>) encoded;
    }

    private static Object encodeValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof FieldValue) {
            return value;
        } else if (value instanceof Date) {
            // A Date is stored as a UTC string in the format of timestamp, unlike Firestore, which
            // stores a Timestamp value.
            return timestamp((Date) value);
        } else if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), encodeValue(entry.getValue()));
            }
            return map;
        } else if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(encodeValue(item));
            }
            return list;
        } else if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < Array.getLength(value); k++) {
                list.add(encodeValue(Array.get(value, k)));
            }
            return list;
        }
        // Other objects become maps through Gson, which reads their fields, unlike Firestore,
        // which maps public getters and fields and honours its own annotations such as
        // @PropertyName.
        return GSON.fromJson(GSON.toJsonTree(value), Object.class);
    }

    private static Object resolve(Object value, String now) {
        // A server timestamp becomes a UTC string of the local write time, unlike Firestore, where
        // the server sets a Timestamp value.
        if (value == FieldValue.serverTimestamp()) {
            return now;
        } else if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), resolve(entry.getValue(), now));
            }
            return map;
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(resolve(item, now));
            }
            return list;
        }
        return value;
    }

    private static String now() {
        return timestamp(new Date());
    }

    private static String timestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private Map<String, Map<String, Map<String, Object>>> read() throws FirebaseFirestoreException {
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Map<String, Map<String, Object>>> collections =
                    GSON.fromJson(reader, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {}.getType());
            return collections == null ? new LinkedHashMap<>() : collections;
        } catch (IOException e) {
            throw new FirebaseFirestoreException("Failed to read " + file, FirebaseFirestoreException.Code.UNAVAILABLE, e);
        } catch (JsonParseException e) {
            throw new FirebaseFirestoreException("Failed to parse " + file, FirebaseFirestoreException.Code.DATA_LOSS, e);
        }
    }

    private void save(Map<String, Map<String, Map<String, Object>>> collections) throws FirebaseFirestoreException {
        File temporary = new File(file.getPath() + ".tmp");
        try {
            File directory = file.getParentFile();
            if (directory != null) {
                directory.mkdirs();
            }
            try (Writer writer = Files.newBufferedWriter(temporary.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(collections, writer);
            }
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new FirebaseFirestoreException("Failed to write " + file, FirebaseFirestoreException.Code.UNAVAILABLE, e);
        }
    }
}
