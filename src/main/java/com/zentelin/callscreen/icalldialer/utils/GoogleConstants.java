/*
 * Nests the eConst enum of four states: default, loading, success and failure.
 */
package com.zentelin.callscreen.icalldialer.utils;

public class GoogleConstants {
   public enum eConst {
      DEFAULT,
      LOADING,
      SUCCESS,
      FAILURE
   }
}
