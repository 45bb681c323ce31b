/*
 * Holds an author's profile fields: kana and romanized names, birth and death values, a
 * description and a search name. hashCode, equals and toString each walk all six fields in
 * declaration order.
 */
package app.library.model;

import ba.i_2;

public final class AuthorInfo {

    /**
     * nameKana and nameRoma default to an empty string and are hashed with no null guard, so
     * setting either to null makes hashCode throw NullPointerException.
     */
    public String nameKana = "";
    public String nameRoma = "";
    /**
     * birth, death, describe and searchName may stay null; each adds 0 to the hash when null.
     */
    public String birth = null;
    public String death = null;
    //説明
    public String describe = null;
    public String searchName = null;

    public AuthorInfo(int mask) {
    }

    public AuthorInfo() {
        this(0);
    }

    @Override
    public int hashCode() {
        // Folds six fields with a 31 multiplier. Example: nameKana "A" and nameRoma "B" give 65 *
        // 31 + 66 = 2081, and a null birth then gives 2081 * 31 = 64511.
        int result = nameKana.hashCode() * 31 + nameRoma.hashCode();
        result = result * 31 + (birth == null ? 0 : birth.hashCode());
        result = result * 31 + (death == null ? 0 : death.hashCode());
        result = result * 31 + (describe == null ? 0 : describe.hashCode());
        return result * 31 + (searchName == null ? 0 : searchName.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AuthorInfo(nameKana=").append(nameKana).append(", nameRoma=").append(nameRoma).append(", birth=").append(birth).append(", death=").append(death).append(", describe=").append(describe).append(", searchName=").append(searchName).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument or another type fails this instanceof and falls through to return false.
        if (other instanceof AuthorInfo) {
            // All six fields must pass i_2.a, checked in declaration order, before true is
            // returned.
            if(i_2.a(this.nameKana,((AuthorInfo) other).nameKana)) {
                if(i_2.a(this.nameRoma,((AuthorInfo) other).nameRoma)) {
                    if(i_2.a(this.birth,((AuthorInfo) other).birth)) {
                        if(i_2.a(this.death,((AuthorInfo) other).death)) {
                            if(i_2.a(this.describe,((AuthorInfo) other).describe)) {
                                if(i_2.a(this.searchName,((AuthorInfo) other).searchName)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

}
