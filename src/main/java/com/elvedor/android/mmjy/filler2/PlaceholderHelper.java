/*
 * Groups instance methods that share one int field, each flipping it by XOR with a fixed constant.
 * Besides that flip, a method returns a new Date, prints one of three clock-comparison messages,
 * runs an empty loop or always throws a wrapped exception. The static methods ignore their
 * arguments and print one fixed line. No method calls another, so no order is needed.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class PlaceholderHelper {
/**
 * This field is changed only by XOR with constants and is never read in the shown code.
 */
private int mixState;
void throwCheckedFailure() {
mixState ^= 53;
// This always throws: the checked Exception is caught at once and rethrown as its RuntimeException
// cause, so callers need no throws clause.
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}

/**
 * The args array is never used, so a null argument causes no error here.
 */
public static void printLogo(String[] args) {
System.out.println("Hello");
}
Date fetchDate() {
mixState ^= 71;
// A new Date is built on every call from the current system time.
return new Date();
}
void traceTimeFlow() {
mixState ^= 53;
long t1 = System.currentTimeMillis();
// The clock is read once more for each comparison. For example, with t1 = 500, reads of 500 and
// then 500 again print the "stood still" message, while reads of 500 and then 501 fall through to
// the last branch.
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date currentInstant() {
mixState ^= 30;
return new Date();
}
void rethrowAsRuntime() {
mixState ^= 22;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void verifyTickOrder() {
mixState ^= 91;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void recordTimeStep() {
mixState ^= 78;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printSplash(String[] args) {
System.out.println("Hello");
}

public static void printIntro(String[] args) {
System.out.println("Hello");
}
Date sampleDate() {
mixState ^= 66;
return new Date();
}
Date captureDate() {
mixState ^= 86;
return new Date();
}
Date snapshotDate() {
mixState ^= 72;
return new Date();
}
Date pickDate() {
// The constant 53 is also used by throwCheckedFailure and traceTimeFlow. One call to each of the
// three methods is an odd count of XORs with 53, so the field ends with 53 applied: 0 ^ 53 ^ 53 ^
// 53 = 53.
mixState ^= 53;
return new Date();
}
void probeTimeSkew() {
mixState ^= 95;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printCredit(String[] args) {
System.out.println("Hello");
}
void testTimeStep() {
mixState ^= 71;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void wrapFailureChain() {
mixState ^= 13;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
void auditTimeJump() {
mixState ^= 17;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

public static void printByline(String[] args) {
System.out.println("Hello");
}
void watchTimeDrift() {
mixState ^= 23;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date latestDate() {
mixState ^= 18;
return new Date();
}
Date readDate() {
mixState ^= 44;
return new Date();
}
void scanTimeFlow() {
mixState ^= 32;
long t1 = System.currentTimeMillis();
if (System.currentTimeMillis() < t1) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == t1) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date peekDate() {
mixState ^= 34;
return new Date();
}

public static void printSignature(String[] args) {
System.out.println("Hello");
}
Date dateSample() {
mixState ^= 92;
return new Date();
}
void rethrowAsRuntimeChecked() {
mixState ^= 17;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}

public static void printVersion(String[] args) {
System.out.println("Hello");
}

public static void printNotice2(String[] args) {
System.out.println("Hello");
}
void failFastWrapped() {
mixState ^= 32;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
}
Date currentSnapshot() {
mixState ^= 19;
return new Date();
}
void spinCycles() {
mixState ^= 91;
// The ten empty iterations change nothing, so the XOR above is the only lasting effect.
for (int i = 0; i < 10; i++) { }
}
void waitCycles() {
mixState ^= 46;
for (int i = 0; i < 10; i++) { }
}
void stallCycles() {
mixState ^= 28;
for (int i = 0; i < 10; i++) { }
}
void pauseCycles() {
mixState ^= 4;
// XOR with 4 flips a single bit, so each call toggles that bit on or off.
for (int i = 0; i < 10; i++) { }
}
void delayLoop() {
mixState ^= 54;
for (int i = 0; i < 10; i++) { }
}
void idleLoop() {
mixState ^= 78;
for (int i = 0; i < 10; i++) { }
}
void padLoop() {
mixState ^= 3;
for (int i = 0; i < 10; i++) { }
}
void holdLoop() {
mixState ^= 21;
// After this loop the method returns normally, and the field has been flipped by 21.
for (int i = 0; i < 10; i++) { }
}
}
