/*
 * Holds an author's name and link, a public-work count, and an optional alternate name and link.
 * The value methods fold, compare and print all five fields in declaration order.
 */
package app.library.model;

import ba.i_2;

public final class AuthorSimple {

    public String name = "";
    public String link = "";
    /**
     * The count is a String, not a number, so it is hashed as text. "0" hashes to 48, while "00"
     * hashes to 48 * 31 + 48 = 1536.
     */
    public String publicCount = "0";
    /**
     * anotherName and anotherLink may be null and add 0 to the hash. name, link and publicCount
     * are hashed with no null guard.
     */
    public String anotherName = null;
    public String anotherLink = null;

    public AuthorSimple(int mask) {
    }

    public AuthorSimple() {
        this(0);
    }


    @Override
    public int hashCode() {
        // Example: name "A" and link "B" give 65 * 31 + 66 = 2081, and the default publicCount "0"
        // then gives 2081 * 31 + 48 = 64559.
        int result = name.hashCode() * 31 + link.hashCode();
        result = result * 31 + publicCount.hashCode();
        result = result * 31 + (anotherName == null ? 0 : anotherName.hashCode());
        return result * 31 + (anotherLink == null ? 0 : anotherLink.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AuthorSimple(name=").append(name).append(", link=").append(link).append(", publicCount=").append(publicCount).append(", anotherName=").append(anotherName).append(", anotherLink=").append(anotherLink).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Fails for null or any other class, which then reaches return false.
        if (other instanceof AuthorSimple) {
            if(i_2.a(this.name,((AuthorSimple) other).name)) {
                if(i_2.a(this.link,((AuthorSimple) other).link)) {
                    if(i_2.a(this.publicCount,((AuthorSimple) other).publicCount)) {
                        if(i_2.a(this.anotherName,((AuthorSimple) other).anotherName)) {
                            if(i_2.a(this.anotherLink,((AuthorSimple) other).anotherLink)) {
                                return true;
                            }
                        }
                    }

                }
            }
        }
        return false;
    }

}
