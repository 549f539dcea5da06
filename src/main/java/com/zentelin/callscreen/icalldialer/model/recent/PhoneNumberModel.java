/*
 * Holds one phone number with its type label and two lists of email addresses and email types, as
 * a Serializable value object. The constructor and all four setters pass each value through
 * ParamChecks.checkNotNull, named by its parameter, before storing it. The getters hand back the
 * stored references, so editing a returned list changes this object.
 */
package com.zentelin.callscreen.icalldialer.model.recent;

import com.zentelin.callscreen.icalldialer.ParamChecks;

import java.io.Serializable;
import java.util.ArrayList;

public final class PhoneNumberModel implements Serializable {
   private ArrayList<String> emailAddress;
   private ArrayList<String> emailAddressType;
   private String phNumber;
   private String phNumberType;

   /**
    * The lists are stored as given, not copied, so the caller and this object share them
    * afterwards.
    */
   public PhoneNumberModel(String phNumber, String phNumberType, ArrayList<String> emailAddress, ArrayList<String> emailAddressType) {
      ParamChecks.checkNotNull(phNumber, "phNumber");
      ParamChecks.checkNotNull(phNumberType, "phNumberType");
      ParamChecks.checkNotNull(emailAddress, "emailAddress");
      ParamChecks.checkNotNull(emailAddressType, "emailAddressType");
      this.phNumber = phNumber;
      this.phNumberType = phNumberType;
      this.emailAddress = emailAddress;
      this.emailAddressType = emailAddressType;
   }

   public final ArrayList<String> getEmailAddress() {
      return this.emailAddress;
   }

   public final ArrayList<String> getEmailAddressType() {
      return this.emailAddressType;
   }

   public final String getPhNumber() {
      return this.phNumber;
   }

   public final String getPhNumberType() {
      return this.phNumberType;
   }

   public final void setEmailAddress(ArrayList<String> emailAddress) {
      // "<set-?>" is the parameter name passed to the check, used by all four setters in place of
      // the real name.
      ParamChecks.checkNotNull(emailAddress, "<set-?>");
      this.emailAddress = emailAddress;
   }

   public final void setEmailAddressType(ArrayList<String> emailAddressType) {
      ParamChecks.checkNotNull(emailAddressType, "<set-?>");
      this.emailAddressType = emailAddressType;
   }

   public final void setPhNumber(String phNumber) {
      ParamChecks.checkNotNull(phNumber, "<set-?>");
      this.phNumber = phNumber;
   }

   public final void setPhNumberType(String phNumberType) {
      ParamChecks.checkNotNull(phNumberType, "<set-?>");
      this.phNumberType = phNumberType;
   }
}
