package appcheck;

import o5.h_2;

/** Source of AppCheck tokens. */
public interface AppCheckProvider {

  /** Returns a task for the current token. */
  h_2 getTokenTask();

  void refresh();
}
