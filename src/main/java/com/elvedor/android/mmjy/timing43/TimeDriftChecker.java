/*
 * Each instance method first XORs its own constant into the private mixStateB field and then does
 * one job: print a verdict after three currentTimeMillis reads, return a fresh Date, loop ten
 * empty times, or throw. The static print methods only print Hello. No method depends on another,
 * so calls may come in any order. The field ends up as the XOR of the constants of methods that
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeDriftChecker {
    /**
     * This field starts at 0. For example, captureNowB gives 0^17=17, and captureDateB then gives
     * 17^34=51, since binary 010001 XOR 100010 is 110011.
     */
    private int mixStateB;

Date captureNowB() {
  mixStateB ^= 17;

Date n = new Date();
return n;
}

Date captureDateB() {
  mixStateB ^= 34;

Date d = new Date();
return d;
}

void raiseWrappedNoticeF() {
  mixStateB ^= 63;

// The XOR has already happened when this throw runs, so the state change survives the failure. The
// checked Exception is wrapped in a RuntimeException and becomes its cause.
try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

public static void printMemo(String[] args) {
// This method is static and never reads args, so it cannot change mixStateB and a null array is
// harmless.
System.out.println("Hello");
}

public static void printNotice(String[] args) {
System.out.println("Hello");
}

void checkClockDriftA() {
  mixStateB ^= 36;

// The second and third comparisons each take a fresh reading. With t0=500, a second read of 500
// and a third of 501, the code falls through to the moving-forward line.
long t0 = System.currentTimeMillis();
// This branch can only run if the wall clock was set backwards between the reads.
if(System.currentTimeMillis() < t0) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t0) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void raiseWrappedNoticeD() {
  mixStateB ^= 9;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void raiseWrappedNoticeH() {
  mixStateB ^= 32;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date sampleDateB() {
  mixStateB ^= 35;

Date dateB = new Date();
return dateB;
}

void checkClockDriftB() {
  mixStateB ^= 20;

long t1 = System.currentTimeMillis();
if(System.currentTimeMillis() < t1) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void raiseWrappedNoticeC() {
  mixStateB ^= 97;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readDateB() {
  mixStateB ^= 14;

Date dateB = new Date();
return dateB;
}

void raiseWrappedNoticeE() {
  mixStateB ^= 52;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readNowB() {
  mixStateB ^= 65;

Date t = new Date();
return t;
}

Date fetchDateB() {
  mixStateB ^= 39;

Date dateB = new Date();
return dateB;
}

void spinLoopK() {
  mixStateB ^= 72;

// Nothing happens inside the loop, so the XOR is the method's only lasting effect.
for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedNoticeG() {
  mixStateB ^= 71;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date fetchNowB() {
  mixStateB ^= 60;

Date t = new Date();
return t;
}

Date sampleNowB() {
  mixStateB ^= 6;

Date t = new Date();
return t;
}

public static void printAlert(String[] args) {
System.out.println("Hello");
}

void spinLoopN() {
  mixStateB ^= 98;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void checkClockDriftC() {
  mixStateB ^= 37;

long t2 = System.currentTimeMillis();
if(System.currentTimeMillis() < t2) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t2) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void spinLoopI() {
  mixStateB ^= 78;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedNoticeA() {
  // raiseWrappedNoticeI uses the same 4, so one call to each restores mixStateB.
  mixStateB ^= 4;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void checkClockDriftD() {
  mixStateB ^= 44;

long t3 = System.currentTimeMillis();
if(System.currentTimeMillis() < t3) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t3) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void spinLoopM() {
  mixStateB ^= 9;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopJ() {
  mixStateB ^= 60;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date peekNowB() {
  mixStateB ^= 2;

Date t = new Date();
return t;
}

public static void printBanner(String[] args) {
System.out.println("Hello");
}

Date snapshotNowB() {
  // The constant 35 is shared with sampleDateB and raiseWrappedNoticeB. One call to each of the
  // three leaves 35 applied once, because 35^35^35=35.
  mixStateB ^= 35;

Date t = new Date();
return t;
}

Date readDateA() {
  mixStateB ^= 43;

// Every call creates a separate Date at the current millisecond, and the caller owns and may
// change it.
Date d = new Date();
return d;
}

void spinLoopL() {
  mixStateB ^= 38;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedNoticeB() {
  mixStateB ^= 35;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date snapshotDateB() {
  mixStateB ^= 94;

Date d = new Date();
return d;
}

void spinLoopO() {
  mixStateB ^= 48;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date peekDateB() {
  mixStateB ^= 7;

Date d = new Date();
return d;
}

public static void printHello(String[] args) {
System.out.println("Hello");
}

Date readNowC() {
  mixStateB ^= 11;

Date r = new Date();
return r;
}

Date peekNowC() {
  mixStateB ^= 47;

Date r = new Date();
return r;
}

void raiseWrappedNoticeI() {
  // Cancels raiseWrappedNoticeA's 4 if each runs once. This method always throws after the XOR.
  mixStateB ^= 4;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

}
