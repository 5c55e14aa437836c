/*
 * Empty public class with only a no-argument constructor and no state.
 */
package jp.garrevo.time_passes;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
