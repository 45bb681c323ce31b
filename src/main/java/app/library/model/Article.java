/*
 * Holds one catalogue record of 22 public mutable fields: card number, titles, author names and
 * links, kana data, a classification code, notes, base-text and worker records, and a content URL.
 * There is no logic beyond value methods. hashCode, equals and toString each walk the same 22
 * fields in declaration order, so a new field must be added to all three to stay consistent.
 * Instances are filled by assigning the fields directly after construction.
 */
package app.library.model;

import ba.i_2;

public final class Article {

    /**
     * Starts at -1 until a caller assigns a card number; hashCode and equals both include it.
     */
    public int cardId = -1;
    /**
     * The fields defaulting to an empty string (title, author, authorLink, titleKana, kanaType)
     * have hashCode called on them with no null guard, so setting any of them to null makes
     * hashCode throw NullPointerException. The fields that default to null are guarded.
     */
    public String title = "";
    public String subtitle = null;

    public String originalTitle = null;
    public String originalSource = null;
    //作者
    public String author = "";
    public String authorLink = "";
    public String authorAnother = null;
    public String authorAnotherLink = null;
    public String titleKana = "";
    public String ndc = null;
    public String kanaType = "";

    public String desc = null;
    public String note = null;

    public String baseTitle = null;
    public String basePublisher = null;
    public String basePublic = null;
    public String baseInput = null;
    public String baseModify = null;
    public String workerInput = null;
    public String workerModify = null;
    public String contentUrl = null;

    public Article(int mask) {
    }

    /**
     * Delegates to the int constructor, so every default comes from the field initializers above.
     */
    public Article() {
        this(0);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold: each step multiplies the running value by 31 and adds
        // the next field's hash. Example: cardId 2 and title "A" give 2 * 31 + 65 = 127, and a
        // null subtitle then gives 127 * 31 + 0 = 3937. Overflow wraps silently, as int arithmetic
        // always does.
        int result = Integer.hashCode(cardId) * 31 + title.hashCode();
        // A null field adds 0 but still shifts the running value by 31, so the position of every
        // field keeps affecting the result.
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (originalTitle == null ? 0 : originalTitle.hashCode());
        result = result * 31 + (originalSource == null ? 0 : originalSource.hashCode());
        result = result * 31 + author.hashCode();
        result = result * 31 + authorLink.hashCode();
        result = result * 31 + (authorAnother == null ? 0 : authorAnother.hashCode());
        result = result * 31 + (authorAnotherLink == null ? 0 : authorAnotherLink.hashCode());
        result = result * 31 + titleKana.hashCode();
        result = result * 31 + (ndc == null ? 0 : ndc.hashCode());
        result = result * 31 + kanaType.hashCode();
        result = result * 31 + (desc == null ? 0 : desc.hashCode());
        result = result * 31 + (note == null ? 0 : note.hashCode());
        result = result * 31 + (baseTitle == null ? 0 : baseTitle.hashCode());
        result = result * 31 + (basePublisher == null ? 0 : basePublisher.hashCode());
        result = result * 31 + (basePublic == null ? 0 : basePublic.hashCode());
        result = result * 31 + (baseInput == null ? 0 : baseInput.hashCode());
        result = result * 31 + (baseModify == null ? 0 : baseModify.hashCode());
        result = result * 31 + (workerInput == null ? 0 : workerInput.hashCode());
        result = result * 31 + (workerModify == null ? 0 : workerModify.hashCode());
        result = result * 31 + (contentUrl == null ? 0 : contentUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes a null field as the text "null", so the output cannot tell a
        // null field from one holding that literal word.
        return new StringBuilder().append("Article(cardId=").append(cardId).append(", title=").append(title).append(", subtitle=").append(subtitle)
                .append(", originalTitle=").append(originalTitle).append(", originalSource=").append(originalSource).append(", author=").append(author)
                .append(", authorLink=").append(authorLink).append(", authorAnother=").append(authorAnother).append(", authorAnotherLink=")
                .append(authorAnotherLink).append(", titleKana=").append(titleKana).append(", ndc=").append(ndc).append(", kanaType=").append(kanaType)
                .append(", desc=").append(desc).append(", note=").append(note).append(", baseTitle=").append(baseTitle).append(", basePublisher=")
                .append(basePublisher).append(", basePublic=").append(basePublic).append(", baseInput=").append(baseInput).append(", baseModify=")
                .append(baseModify).append(", workerInput=").append(workerInput).append(", workerModify=").append(workerModify).append(", contentUrl=")
                .append(contentUrl).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object always equals itself, and the 22 comparisons are skipped.
        if (this == other) return true;
        // instanceof is false for null and for other classes, so both fall straight to the final
        // return false.
        if (other instanceof Article) {
            // cardId is compared first as a plain int, so a card-number mismatch rejects the pair
            // before any string field is examined.
            if(this.cardId == ((Article) other).cardId) {
                // Every remaining field pair goes through i_2.a in declaration order, and all of
                // them must return true to reach the single return true.
                if(i_2.a(this.title, ((Article) other).title)) {
                    if(i_2.a(this.subtitle, ((Article) other).subtitle)) {
                        if(i_2.a(this.originalTitle, ((Article) other).originalTitle)) {
                            if(i_2.a(this.originalSource, ((Article) other).originalSource)) {
                                if(i_2.a(this.author, ((Article) other).author)) {
                                    if(i_2.a(this.authorLink, ((Article) other).authorLink)) {
                                        if(i_2.a(this.authorAnother, ((Article) other).authorAnother)) {
                                            if(i_2.a(this.authorAnotherLink, ((Article) other).authorAnotherLink)) {
                                                if(i_2.a(this.titleKana, ((Article) other).titleKana)) {
                                                    if(i_2.a(this.ndc, ((Article) other).ndc)) {
                                                        if(i_2.a(this.kanaType, ((Article) other).kanaType)) {
                                                            if(i_2.a(this.desc, ((Article) other).desc)) {
                                                                if(i_2.a(this.note, ((Article) other).note)) {
                                                                    if(i_2.a(this.baseTitle, ((Article) other).baseTitle)) {
                                                                        if(i_2.a(this.basePublisher, ((Article) other).basePublisher)) {
                                                                            if(i_2.a(this.basePublic, ((Article) other).basePublic)) {
                                                                                if(i_2.a(this.baseInput, ((Article) other).baseInput)) {
                                                                                    if(i_2.a(this.baseModify, ((Article) other).baseModify)) {
                                                                                        if(i_2.a(this.workerInput, ((Article) other).workerInput)) {
                                                                                            if(i_2.a(this.workerModify, ((Article) other).workerModify)) {
                                                                                                if(i_2.a(this.contentUrl, ((Article) other).contentUrl)) {
                                                                                                    return true;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed check at any depth of the nesting, and for non-Article
        // arguments.
        return false;
    }

}
