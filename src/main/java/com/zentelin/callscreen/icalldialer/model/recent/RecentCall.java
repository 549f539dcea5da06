/*
 * Describes one entry of the recent-calls list: the call id, number, name, photo URI, start
 * timestamp, duration, type and SIM id. It also keeps a list of neighbour ids, a list of
 * PhoneNumberModel entries, a view type, and two UI flags for checkbox visibility and selection.
 * Both argument constructors first run the no-argument constructor, which gives both lists fresh
 * empty instances, and then overwrite fields from their arguments. Getters return stored
 * references directly, and the setters replace fields with no further logic.
 */
package com.zentelin.callscreen.icalldialer.model.recent;

import com.zentelin.callscreen.icalldialer.ParamChecks;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecentCall implements Serializable {
   private int callId;
   private int duration;
   /**
    * isCheckboxVisible and isSelected are never set by a constructor, so every new entry starts
    * with both false.
    */
   private boolean isCheckboxVisible;
   private boolean isSelected;
   private String name;
   /**
    * Starts as an empty list from the no-argument constructor and is only replaced through a
    * constructor argument or setNeighbourIDs, both checked with ParamChecks.
    */
   private ArrayList<Integer> neighbourIDs;
   private String phoneNumber;
   private ArrayList<PhoneNumberModel> phoneNumbers;
   private String photoUri;
   private int simID;
   private long startTS;
   private int type;
   private int viewType;

   /**
    * Both lists start as empty instances, so an entry built here and never given lists still
    * returns non-null lists from its getters.
    */
   public RecentCall() {
      this.neighbourIDs = new ArrayList<>();
      this.phoneNumbers = new ArrayList<>();
   }

   public RecentCall(int callId, String phoneNumber, String name, String photoUri, long startTS, int duration, int type, ArrayList<Integer> neighbourIDs, int simID) {
      // this() must run first so that phoneNumbers holds an empty list; this constructor never
      // assigns it or viewType, which stays 0.
      this();
      ParamChecks.checkNotNull(neighbourIDs, "neighbourIDs");
      this.callId = callId;
      this.phoneNumber = phoneNumber;
      this.name = name;
      this.photoUri = photoUri;
      this.startTS = startTS;
      this.duration = duration;
      this.type = type;
      this.neighbourIDs = neighbourIDs;
      this.simID = simID;
   }

   public RecentCall(int callId, String phoneNumber, String name, String photoUri, long startTS, int duration, int type, ArrayList<Integer> neighbourIDs, int simID, int viewType, ArrayList<PhoneNumberModel> phoneNumbers) {
      // The empty lists created by this() are replaced at once by the two list arguments.
      this();
      ParamChecks.checkNotNull(neighbourIDs, "neighbourIDs");
      ParamChecks.checkNotNull(phoneNumbers, "phoneNumberss");
      this.callId = callId;
      this.phoneNumber = phoneNumber;
      this.name = name;
      this.photoUri = photoUri;
      this.startTS = startTS;
      this.duration = duration;
      this.type = type;
      this.neighbourIDs = neighbourIDs;
      this.simID = simID;
      this.viewType = viewType;
      this.phoneNumbers = phoneNumbers;
   }

   public final int getDuration() {
      return this.duration;
   }

   /**
    * Exposes callId under the name getId, and setId writes the same field.
    */
   public final int getId() {
      return this.callId;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the stored list itself, so adding ids through it changes this entry.
    */
   public final ArrayList<Integer> getNeighbourIDs() {
      return this.neighbourIDs;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final ArrayList<PhoneNumberModel> getPhoneNumbers() {
      return this.phoneNumbers;
   }

   public final String getPhotoUri() {
      return this.photoUri;
   }

   public final int getSimID() {
      return this.simID;
   }

   public final long getStartTS() {
      return this.startTS;
   }

   public final int getType() {
      return this.type;
   }

   public final int getViewType() {
      return this.viewType;
   }

   public final boolean isCheckboxVisible() {
      return this.isCheckboxVisible;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setCheckboxVisible(boolean isCheckboxVisible) {
      this.isCheckboxVisible = isCheckboxVisible;
   }

   public final void setDuration(int duration) {
      this.duration = duration;
   }

   public final void setId(int callId) {
      this.callId = callId;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNeighbourIDs(ArrayList<Integer> neighbourIDs) {
      ParamChecks.checkNotNull(neighbourIDs, "<set-?>");
      this.neighbourIDs = neighbourIDs;
   }

   public final void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public void setPhoneNumbers(ArrayList<PhoneNumberModel> phoneNumbers) {
      this.phoneNumbers = phoneNumbers;
   }

   public final void setPhotoUri(String photoUri) {
      this.photoUri = photoUri;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   public final void setSimID(int simID) {
      this.simID = simID;
   }

   public final void setStartTS(long startTS) {
      this.startTS = startTS;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final void setViewType(int viewType) {
      this.viewType = viewType;
   }
}
