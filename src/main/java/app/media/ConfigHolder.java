/*
 * Holds one Config, set once at construction in a final field.
 */
package app.media;

/**
 * A configuration holder.
 */
public final class ConfigHolder {

	public final Config config;

	public ConfigHolder(Config config) {
		this.config = config;
	}

}
