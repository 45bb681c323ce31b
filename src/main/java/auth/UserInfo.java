/*
 * Value type wrapping a user id that may be null; equality and hashing use uid alone, and NONE
 * holds a null uid.
 */
package auth;

public final class UserInfo {
  public static final UserInfo NONE = new UserInfo(null);

  public final String uid;

  public UserInfo(String uid) {
    this.uid = uid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || UserInfo.class != o.getClass()) return false;
    UserInfo user = (UserInfo) o;
    // Two null uids count as equal.
    return uid != null ? uid.equals(user.uid) : user.uid == null;
  }

  @Override
  public int hashCode() {
    return uid != null ? uid.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "User(uid:" + uid + ")";
  }
}
