/*
 * Holds two objects and an int kind, and acts in several unrelated roles through its many
 * interfaces. Most methods cast primary and secondary to the types their role needs. A kind 1
 * holder keeps a string from ho.c() for toString, kind 6 pairs a string with an aw for i, and kind
 * 10 holds a file channel and its lock. Other methods expect SQL bind arguments, byte data or a
 * settings key in the two slots. A call meant for another role fails with ClassCastException.
 */
package sqlite;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.media.a31;
import app.media.ao0;
import app.media.aw;
import app.media.cf;
import app.media.df;
import app.media.ef;
import app.media.fb0;
import app.media.ho;
import app.media.i00;
import app.media.in0;
import app.media.ny;
import app.media.oy;
import app.media.p52;
import app.media.pd2;
import app.media.q52;
import app.media.qp1;
import app.media.r52;
import app.media.s90;
import app.media.v31;
import app.media.vz;
import app.media.x70;

import f4.e1_2;

import g5.l4_2;
import g5.m4_2;
import g5.s4_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;

// Holds two values whose meaning depends on kind
public final class MultiRoleHolder 
    implements h1.e_2, x70, h4.c_2, df, in0, qp1, a31, v31 {

  /**
   * Which value lands here depends on the constructor: the (first, second, kind) form stores its
   * second argument, the other forms their primary one.
   */
  public final Object primary;
  public final Object secondary;
  /**
   * Only toString and g branch on kind; every other method relies on the caller using a holder
   * built for its role.
   */
  public int kind;

  /**
   * Argument order is crossed: first goes to secondary and second to primary.
   */
  public MultiRoleHolder(Object first, Object second, int kind) {
    this.kind = kind;
    this.secondary = first;
    this.primary = second;
  }

  public MultiRoleHolder(int code, Object primary, Object secondary) {
    this.kind = code;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Kind 0, with the string as primary and no secondary.
   */
  public MultiRoleHolder(String value) {
    this(0, value, null);
  }

  /**
   * If ho.c() throws RemoteException, the error is logged and primary stays null, so toString
   * returns null for this holder.
   */
  public MultiRoleHolder(ho adapter) {
    this.kind = 1;
    this.secondary = adapter;
    String s;
    try {
      s = adapter.c();
    } catch (RemoteException remoteException) {
      e1_2.h("", remoteException);
      s = null;
    }
    this.primary = s;
  }

  /**
   * Kind 6 layout, as read by i: primary is the string and secondary the aw target.
   */
  public MultiRoleHolder(String value, aw target) {
    this(6, value, target);
  }

  @Override
  public final String a() {
    // Throws ClassCastException unless primary is a String or null.
    return (java.lang.String) primary;
  }

  @Override
  public final ef zza() {
    // primary must be a df and secondary a byte[]; the result wraps the bytes in a cf, with their
    // length and the inner source's own zza() result.
    df source = (df) primary;
    byte[] data = (byte[]) secondary;
    ef inner = source.zza();
    cf wrapped = new cf(data);
    return new s90(wrapped, data.length, inner);
  }

  @Override
  public final void zza_4() {
    final oy engine = (oy) secondary;
    // The write to engine.f and the call on primary both happen under engine.a's lock, so other
    // code locking on engine.a sees them together.
    synchronized (engine.a) {
      engine.f = 1;
      e1_2.a("Failed loading new engine. Marking new engine destroyable.");
      ((ny) primary).o();
    }
  }

  @Override
  public final void b(Object arg0, pd2 arg1) {
    p52 holder = (p52)primary;
    r52 event = (r52)arg0;
    SparseArray<q52> sparseArray = holder.u;
    SparseArray sparseArray2 = new SparseArray(arg1.a.size());
    for (int i = 0; i < arg1.a.size(); i++) {
      sparseArray2.append(arg1.a(i), sparseArray.get(arg1.a(i)));
    }
    
  }

  @Override
  public final void d(y3.a_2 adError) {
    // A RemoteException from any of the three calls on primary is logged and swallowed, and the
    // calls after it are skipped.
    try {
      StringBuilder sb = new StringBuilder();
      // The class name is the canonical name of secondary's r, and the message text follows it
      // directly, with no separator.
      String canonicalName = ((i00) secondary).r.getClass().getCanonicalName();
      int code = adError.a;
      String message = adError.b;
      String domain = adError.c;
      StringBuilder stringBuilder = sb.append(canonicalName);
      String s = "failed to load mediation ad: ErrorCode = ";
      stringBuilder.append(s);
      stringBuilder = sb.append(code);
      s = ". ErrorMessage = ";
      stringBuilder.append(s);
      stringBuilder = sb.append(message);
      s = ". ErrorDomain = ";
      stringBuilder.append(s);
      stringBuilder = sb.append(domain);
      String s3 = sb.toString();
      e1_2.e(s3);
      ((vz) primary).P2(adError.a());
      ((vz) primary).Y0(adError.a, adError.b);
      ((vz) primary).D(adError.a);
    } catch (RemoteException remoteException) {
      e1_2.h("", remoteException);
    }
  }

  @Override
  public final void i(Object arg0) {
    // Reads the kind 6 layout: primary as String, secondary as aw.
    fb0 listener = (fb0)arg0;
    listener.c0((String)primary, (aw)secondary);
  }

  @Override
  public final void k(Throwable th) {}

  // Binds the arguments with 1-based indices
  @Override
  public final void m(SqlBinder sqlBinder) {
    // secondary must be an Object[] of bind values; a null array binds nothing.
    Object[] bindArgs = (Object[])secondary;
    if (bindArgs != null) {
      int index = 1;
      // Each element moves the index up by one, so {null, 5, "x"} binds null at 1, 5L at 2 and "x"
      // at 3.
      for (Object object : bindArgs) {
        if (object == null) {
          sqlBinder.bindNull(index);
          index++;
        } else if (object instanceof byte[]) {
          sqlBinder.bindBlob(index, (byte[])object);
          index++;
        } else {
          int intValue = 0;
          double d = 0.0;
          long temp = 0L;
          if (object instanceof Float) {
            // A Float is widened to double before binding, so 1.1f binds as the double nearest
            // that float, not as 1.1.
            sqlBinder.bindDouble((double)((Float)object).floatValue(), index);
            index++;
          } else if (object instanceof Double) {
            d = ((Double)object).doubleValue();
            sqlBinder.bindDouble(d, index);
            index++;
          } else if (object instanceof Long) {
            temp = (Long)object;
            sqlBinder.bindLong(temp, index);
            index++;
          } else if (object instanceof Integer) {
            // Integer, Short and Byte are all widened to long; for example, (short) -2 binds as
            // -2L.
            temp = ((Integer)object).intValue();
            sqlBinder.bindLong(temp, index);
            index++;
          } else if (object instanceof Short) {
            intValue = ((Short)object).shortValue();
            temp = (long)intValue;
            sqlBinder.bindLong(temp, index);
            index++;
          } else if (object instanceof Byte) {
            temp = ((Byte)object).byteValue();
            sqlBinder.bindLong(temp, index);
            index++;
          } else if (object instanceof String) {
            String s = (String)object;
            sqlBinder.bindString(index, s);
            index++;
          } else if (object instanceof Boolean) {
            // intValue starts at 0 on each iteration, so true binds 1L and false binds 0L.
            if (((Boolean)object).booleanValue()) {
              intValue = 1;
            }
            temp = (long)intValue;
            sqlBinder.bindLong(temp, index);
            index++;
          } else {
            // Any other type, such as a Character or a List, ends binding with
            // IllegalArgumentException; elements before it remain bound.
            String s2 = "Cannot bind " + object + " at index " + index
                + " Supported types: null, byte[], float, double, long, int, short, byte, string";
            IllegalArgumentException exception = new IllegalArgumentException(s2);
            throw exception;
          }
        }
      }
    }
  }

  @Override
  public final String toString() {
    // Only kind 1 returns primary, which can be null for a holder built from ho.
    switch (kind) {
      case 1:
        return (java.lang.String) primary;
      default:
        return super.toString();
    }
  }

  // Looks the key up in the shared cache, querying the provider on a miss
  public final Object queryValue() {
    // secondary must be an s4_2 and primary the key string.
    s4_2 settingsSource = (s4_2) secondary;
    String key = (java.lang.String) primary;
    ContentResolver contentResolver = settingsSource.a.getContentResolver();
    String result;
    Object version;
    // The first call creates the map and the version object and registers an l4_2 observer on
    // m4_2.a. On later calls, if m4_2.d was set, getAndSet clears it in the same step, and all
    // five maps are emptied and a new version object is made.
    synchronized (m4_2.class) {
      result = null;
      if (m4_2.e == null) {
        m4_2.d.set(false);
        m4_2.e = new HashMap<>();
        m4_2.j = new Object();
        contentResolver.registerContentObserver(m4_2.a, true, new l4_2());
      } else if (m4_2.d.getAndSet(false)) {
        m4_2.e.clear();
        m4_2.f.clear();
        m4_2.g.clear();
        m4_2.h.clear();
        m4_2.i.clear();
        m4_2.j = new Object();
      }
      // The version object is captured inside the lock, so the later write can tell whether the
      // maps were reset in the meantime.
      version = m4_2.j;
      // containsKey, not get, decides a hit, so a cached null returns null without querying again.
      if (m4_2.e.containsKey(key)) {
        String cached = (String) m4_2.e.get(key);
        if (cached != null) {
          result = cached;
        }
        return result;
      }
    }
    // The provider query runs outside the lock, with the key as its only selection argument, so
    // other lookups can take the lock meanwhile.
    Cursor cursor = contentResolver.query(m4_2.a, null, null, new String[]{key}, null);
    // A null cursor caches nothing and returns null, so the provider is asked again on the next
    // lookup.
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          // The value is read from column index 1 of the first row.
          String str2 = cursor.getString(1);
          if (str2 != null && str2.equals(null)) {
            str2 = null;
          }
          synchronized (m4_2.class) {
            // Only cache when no reset happened in between
            if (version == m4_2.j) {
              m4_2.e.put(key, str2);
            }
          }
          if (str2 != null) {
            result = str2;
          }
        } else {
          // A cursor with no rows caches null for the key, so later lookups are served from the
          // cache.
          synchronized (m4_2.class) {
            if (version == m4_2.j) {
              m4_2.e.put(key, null);
            }
          }
        }
      } finally {
        // The cursor is closed even if reading or caching throws.
        cursor.close();
      }
    }
    return result;
  }

  @Override
  public final void g(Object obj) {
    // Kind 5 forwards primary and secondary as two strings to ao0.d; other kinds do nothing with
    // obj.
    switch (kind) {
      case 5:
        ((ao0) obj).d((java.lang.String)primary, (java.lang.String)secondary);
        return;
      default:
        r52 event = (r52)obj;
    }
  }

  /**
   * Opens or creates generatefid.lock in the app's files directory, and blocks in lock() until
   * this process holds an exclusive lock on it.
   */
  public static MultiRoleHolder acquireFileLock(Context parentFileDirectory) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File file = new File(parentFileDirectory.getFilesDir(), "generatefid.lock");
      channel = new RandomAccessFile(file, "rw").getChannel();
      lock = channel.lock();
      // Kind 10 layout, as read by releaseFileLock: the channel goes in primary and the lock in
      // secondary.
      MultiRoleHolder holder = new MultiRoleHolder(10, channel, lock);
      return holder;
    } catch (IOException | Error | OverlappingFileLockException e) {
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
      if (lock != null) {
        try {
          lock.release();
        } catch (IOException ignored) {
        }
      }
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }
      return null;
    }
  }

  /**
   * The lock is released before its channel is closed. An IOException from release skips the
   * close, and either error is only logged.
   */
  public final void releaseFileLock() {
    try {
      ((FileLock)secondary).release();
      ((FileChannel)primary).close();
    } catch (IOException e) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
    }
  }
}
