/*
 * Track selection parameters built from a builder, adding five boolean switches, per-renderer
 * disabled flags and per-renderer override maps to the base parameters. equals compares the base
 * fields, the booleans and both sparse arrays, matching entries by renderer key rather than by
 * position. hashCode covers only the base hash and the booleans, so objects that differ just in
 * their overrides or disabled flags can share a hash, while equal objects still hash alike.
 */
package app.media;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

/** Selection parameters with per-renderer overrides and disabled flags. */
public final class SelectionParameters extends BaseSelectionParameters {
	public static final int NO_FLAGS;

	/** Renderer indices flagged as disabled; only the keys take part in {@link #equals}. */
	  public final SparseBooleanArray rendererDisabled;
	/** Per-renderer track selection overrides. The outer array is sparse. */
	  public final SparseArray<Map<TrackGroupSet, TrackOverride>> rendererOverrides;

	  public final boolean audioEnabled;
	  public final boolean videoEnabled;
	  public final boolean textEnabled;
	  public final boolean imageEnabled;
	  public final boolean forceLowest;

	  static {
	    NO_FLAGS = 0;
	    // Reads shared defaults so that their classes are initialized.
	    SequenceCursor defaultCursor = SequenceBase.DEFAULT_CURSOR;
	    SequenceInstance defaultSequence = SequenceInstance.DEFAULT;
	    MappingInstance defaultMapping = MappingInstance.DEFAULT;
	    int count = SetSupport.COUNT;
	    Object[] defaultArray = ArraySupport.DEFAULT_ARRAY;
	    new SparseArray<>();
	    new SparseBooleanArray();
	  }

	  public SelectionParameters(SelectionParametersBuilder builder) {
	    super(builder);
	    audioEnabled = builder.audioEnabled;
	    videoEnabled = builder.videoEnabled;
	    textEnabled = builder.textEnabled;
	    imageEnabled = builder.imageEnabled;
	    forceLowest = builder.forceLowest;
	    // Both sparse arrays are assigned from the builder directly; this constructor makes no
	    // copy of them.
	    rendererOverrides = builder.rendererOverrides;
	    rendererDisabled = builder.rendererDisabled;
	  }

	  @Override
	  public boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }
	    if (obj == null) {
	      return false;
	    }
	    // The exact class must match, so any object of another class is unequal even when its
	    // fields agree.
	    if (getClass() != obj.getClass()) {
	      return false;
	    }

	    SelectionParameters other = (SelectionParameters) obj;

	    return super.equals(obj)
	        && audioEnabled == other.audioEnabled
	        && videoEnabled == other.videoEnabled
	        && textEnabled == other.textEnabled
	        && imageEnabled == other.imageEnabled
	        && forceLowest == other.forceLowest
	        && areRendererDisabledFlagsEqual(rendererDisabled, other.rendererDisabled)
	        && areRendererOverridesEqual(rendererOverrides, other.rendererOverrides);
	  }

	  // Compares only the keys of both arrays.
	  private static boolean areRendererDisabledFlagsEqual(SparseBooleanArray first, SparseBooleanArray second) {
	    // Only the keys count: {2: true} and {2: false} compare equal, while {2: true} and {3:
	    // true} do not.
	    int size = first.size();
	    if (second.size() != size) {
	      return false;
	    }
	    for (int i = 0; i < size; i++) {
	      // The sizes are equal and keys in a sparse array are unique, so finding every key of
	      // first in second proves the two key sets are the same.
	      if (second.indexOfKey(first.keyAt(i)) < 0) {
	        return false;
	      }
	    }
	    return true;
	  }

	  private static boolean areRendererOverridesEqual(
	      SparseArray<Map<TrackGroupSet, TrackOverride>> first,
	      SparseArray<Map<TrackGroupSet, TrackOverride>> second) {
	    int size = first.size();
	    if (second.size() != size) {
	      return false;
	    }
	    for (int i = 0; i < size; i++) {
	      // The same renderer key can sit at different positions in the two arrays, so the second
	      // map is read at the index found here rather than at i.
	      int index = second.indexOfKey(first.keyAt(i));
	      if (index < 0) {
	        return false;
	      }
	      Map<TrackGroupSet, TrackOverride> firstOverrides = first.valueAt(i);
	      Map<TrackGroupSet, TrackOverride> secondOverrides = second.valueAt(index);
	      // Checking the sizes first means the loop below, which only walks the first map's keys,
	      // is enough to prove both maps have the same keys.
	      if (secondOverrides.size() != firstOverrides.size()) {
	        return false;
	      }
	      for (Map.Entry<TrackGroupSet, TrackOverride> entry : firstOverrides.entrySet()) {
	        TrackGroupSet key = entry.getKey();
	        // containsKey is needed because get returns null both for a missing key and for a key
	        // mapped to null, so get alone would treat those two cases as equal.
	        if (!secondOverrides.containsKey(key) || !MediaUtil.areEqual(entry.getValue(), secondOverrides.get(key))) {
	          return false;
	        }
	      }
	    }
	    return true;
	  }

	  @Override
	  public int hashCode() {
	    return (((((super.hashCode() + 31) * 31 + (audioEnabled ? 1 : 0)) * 961 + (videoEnabled ? 1 : 0)) * 31
	        + (textEnabled ? 1 : 0)) * 28629151 + (imageEnabled ? 1 : 0)) * 961 + (forceLowest ? 1 : 0);
	  }
}
