/*
 * Each instance method XORs its own constant into the private mixStateC field and then either
 * compares three currentTimeMillis readings and prints the result, returns a new Date, runs an
 * empty ten-step loop, or throws a wrapped exception. The static print methods ignore their
 * arguments and print Hello. No method calls another, so no ordering is required. Because XOR
 * undoes itself, methods that share a constant cancel each other.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeSkewSampler {
    /**
     * This field starts at 0. fetchNowD gives 0^100=100, and raiseWrappedWarningB, which also uses
     * 100, brings it back to 0.
     */
    private int mixStateC;

void checkClockSkewH() {
  mixStateC ^= 44;

// t4 is compared against two new readings. If the second reading equals t4 and the third is one
// millisecond later, the moving-forward message prints.
long t4 = System.currentTimeMillis();
// Because currentTimeMillis tracks the wall clock, this branch is reached only if the clock is set
// back between reads.
if(System.currentTimeMillis() < t4) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t4) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

public static void printStatus(String[] args) {
// This method is static, so it has no access to mixStateC, and args is never read.
System.out.println("Hello");
}

Date fetchNowD() {
  mixStateC ^= 100;

Date r = new Date();
return r;
}

void checkClockSkewG() {
  mixStateC ^= 84;

long t4 = System.currentTimeMillis();
if(System.currentTimeMillis() < t4) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t4) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

Date sampleNowC() {
  mixStateC ^= 23;

// Every call returns a separate, mutable Date holding its construction time.
Date nowC = new Date();
return nowC;
}

Date sampleDateC() {
  mixStateC ^= 74;

Date dc = new Date();
return dc;
}

Date peekNowE() {
  mixStateC ^= 62;

Date r = new Date();
return r;
}

Date readDateC() {
  mixStateC ^= 24;

Date dc = new Date();
return dc;
}

public static void printSummary(String[] args) {
System.out.println("Hello");
}

public static void printRecap(String[] args) {
System.out.println("Hello");
}

void spinLoopS() {
  mixStateC ^= 56;

// spinLoopW applies the same 56, so calling both once leaves mixStateC unchanged. The empty loop
// body does nothing else.
for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

public static void printDigest(String[] args) {
System.out.println("Hello");
}

void spinLoopW() {
  mixStateC ^= 56;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopT() {
  mixStateC ^= 15;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void checkClockSkewI() {
  mixStateC ^= 59;

long t4 = System.currentTimeMillis();
if(System.currentTimeMillis() < t4) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t4) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

Date captureDateC() {
  mixStateC ^= 35;

Date dc = new Date();
return dc;
}

void spinLoopV() {
  mixStateC ^= 43;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopX() {
  mixStateC ^= 97;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date snapshotDateC() {
  mixStateC ^= 58;

Date dc = new Date();
return dc;
}

void raiseWrappedWarningB() {
  mixStateC ^= 100;

// The throw follows the XOR, so mixStateC keeps the change. The caller gets a RuntimeException
// that wraps a checked Exception with message Failed.
try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void checkClockSkewF() {
  mixStateC ^= 12;

long t4 = System.currentTimeMillis();
if(System.currentTimeMillis() < t4) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t4) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void spinLoopQ() {
  mixStateC ^= 75;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopU() {
  mixStateC ^= 25;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date fetchDateC() {
  mixStateC ^= 91;

Date dc = new Date();
return dc;
}

public static void printFooter(String[] args) {
System.out.println("Hello");
}

void raiseWrappedWarningD() {
  mixStateC ^= 1;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void spinLoopO() {
  // spinLoopR also uses 49, so these two cancel each other.
  mixStateC ^= 49;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void checkClockSkewE() {
  mixStateC ^= 85;

long t4 = System.currentTimeMillis();
if(System.currentTimeMillis() < t4) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t4) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

Date peekDateC() {
  mixStateC ^= 19;

Date dc = new Date();
return dc;
}

void raiseWrappedWarningC() {
  mixStateC ^= 31;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readNowE() {
  // The constant 59 matches checkClockSkewI, so one call to each cancels out.
  mixStateC ^= 59;

Date r = new Date();
return r;
}

void spinLoopR() {
  mixStateC ^= 49;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedWarningA() {
  mixStateC ^= 53;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readNowD() {
  mixStateC ^= 14;

Date r = new Date();
return r;
}

public static void printTally(String[] args) {
System.out.println("Hello");
}

Date captureNowC() {
  // peekDateC also uses 19, so one call to each restores mixStateC.
  mixStateC ^= 19;

Date nowC = new Date();
return nowC;
}

void raiseWrappedWarningE() {
  mixStateC ^= 55;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void spinLoopY() {
  mixStateC ^= 67;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date snapshotNowC() {
  mixStateC ^= 83;

Date nowC = new Date();
return nowC;
}

public static void printLog(String[] args) {
// Static and independent of any instance, this method prints Hello whatever args holds.
System.out.println("Hello");
}

}
