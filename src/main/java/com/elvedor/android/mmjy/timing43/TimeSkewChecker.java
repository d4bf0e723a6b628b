/*
 * Each instance method first XORs its own fixed constant into the private mixStateA field and then
 * does one small job. That job is one of four: compare successive System.currentTimeMillis
 * readings and print which case occurred, return a newly built Date, run an empty counted loop, or
 * throw a wrapped exception. The static print methods ignore their arguments, print Hello and
 * never touch mixStateA. No method calls another, so no call order is required. Because XOR is
 * commutative and undoes itself, the field's value depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeSkewChecker {
    /**
     * Starts at 0, the int field default. For example, checkClockSkewA gives 0^18=18,
     * sampleNowDate then gives 18^58=40, and calling both again returns the field to 0.
     */
    private int mixStateA;

public static void printGreeting(String[] args) {
System.out.println("Hello");
}

void checkClockSkewA() {
  mixStateA ^= 18;

// The clock is read three separate times: t1, then a fresh read for the first test, then another
// fresh read for the second. With t1=1000, a second read of 1000 and a third read of 1001, the
// moving-forward line prints even though the second read equalled t1.
long t1 = System.currentTimeMillis();
// currentTimeMillis follows the wall clock, so a backward adjustment of the system clock between
// reads is what lets this branch run.
if(System.currentTimeMillis() < t1) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

Date sampleNowDate() {
  mixStateA ^= 58;

Date now = new Date();
return now;
}

void raiseWrappedCrash() {
  mixStateA ^= 15;

// The XOR above runs before the throw, so its change to mixStateA persists even though the method
// never returns normally. Callers receive a RuntimeException whose cause is a checked Exception
// with message Failed, so no throws clause is needed.
try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void checkClockSkewD() {
  mixStateA ^= 40;

long t2 = System.currentTimeMillis();
if(System.currentTimeMillis() < t2) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t2) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void spinLoopF() {
  mixStateA ^= 88;

// The body is empty, so after the ten iterations the only lasting effect of this method is the
// XOR.
for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedSnag() {
  mixStateA ^= 57;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date fetchNowDate() {
  mixStateA ^= 16;

Date now = new Date();
return now;
}

Date captureDateA() {
  mixStateA ^= 3;

Date nowA = new Date();
return nowA;
}

Date captureNowDate() {
  mixStateA ^= 28;

Date now = new Date();
return now;
}

void checkClockSkewB() {
  mixStateA ^= 60;

long t0 = System.currentTimeMillis();
if(System.currentTimeMillis() < t0) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t0) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

public static void printWelcome(String[] args) {
System.out.println("Hello");
}

public static void printHello(String[] args) {
System.out.println("Hello");
}

void raiseWrappedBreak() {
  mixStateA ^= 48;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void spinLoopD() {
  // This uses the same constant, 15, as raiseWrappedCrash, so running each of them once leaves
  // mixStateA unchanged.
  mixStateA ^= 15;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

Date peekCurrentDate() {
  mixStateA ^= 25;

// Each call builds a separate Date fixed at its construction time, so a caller can modify the
// returned object without affecting what any other call returned.
Date d = new Date();
return d;
}

void raiseWrappedFailure() {
  mixStateA ^= 14;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

public static void printHey(String[] args) {
System.out.println("Hello");
}

void spinLoopB() {
  mixStateA ^= 31;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopA() {
  // captureDateA also XORs 3, so calling it and this method once each cancels out.
  mixStateA ^= 3;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedAlert() {
  mixStateA ^= 81;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void raiseWrappedFault() {
  mixStateA ^= 16;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void checkClockSkewC() {
  mixStateA ^= 8;

long t0 = System.currentTimeMillis();
if(System.currentTimeMillis() < t0) {
  System.out.println("Time travelling, woo hoo!");
} else if(System.currentTimeMillis() == t0) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

Date captureCurrentDate() {
  // peekCurrentDate uses the same 25, so one call to each restores the prior value.
  mixStateA ^= 25;

Date d = new Date();
return d;
}

void spinLoopC() {
  mixStateA ^= 4;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void spinLoopG() {
  mixStateA ^= 6;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

public static void printBanner(String[] args) {
// Being static, this method has no instance and cannot reach mixStateA. It never reads args, so a
// null or empty array changes nothing.
System.out.println("Hello");
}

public static void printSalute(String[] args) {
System.out.println("Hello");
}

Date readDateA() {
  mixStateA ^= 49;

Date nowA = new Date();
return nowA;
}

Date readNowDate() {
  mixStateA ^= 64;

Date now = new Date();
return now;
}

Date fetchDateA() {
  mixStateA ^= 41;

Date nowA = new Date();
return nowA;
}

void raiseWrappedIssue() {
  mixStateA ^= 99;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void spinLoopE() {
  mixStateA ^= 93;

for (int i = 0; i < 10; i++) {
   // doing nothing really
}
}

void raiseWrappedJam() {
  mixStateA ^= 21;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readCurrentDate() {
  mixStateA ^= 84;

Date d = new Date();
return d;
}

void raiseWrappedProblem() {
  mixStateA ^= 74;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

Date readNowDateA() {
  // The constant 8 matches checkClockSkewC, so those two methods cancel each other on the field.
  mixStateA ^= 8;

Date now = new Date();
return now;
}

void raiseWrappedError() {
  mixStateA ^= 36;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

void raiseWrappedAbort() {
  mixStateA ^= 35;

try {
   throw new Exception("Failed");
} catch(Exception e) {
   throw new RuntimeException(e);
}
}

public static void printMemo(String[] args) {
System.out.println("Hello");
}

}
