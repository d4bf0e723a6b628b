/*
 * Collects instance probes that XOR fixed constants into a private int and then run a three-way
 * clock comparison, return the current time as a Date, throw a wrapped exception, or spin a short
 * empty loop. Clock probes print one of three fixed messages depending on how later readings of
 * System.currentTimeMillis compare with a start reading. Failure probes always throw a
 * RuntimeException whose cause is a checked Exception. Static greeting methods only print a line.
 * The only shared state is the XOR field, so the order of calls matters only for its value.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDriftProbe3 {
    /**
     * Flipped by every instance method; several constants repeat, so pairs such as raiseError and
     * failDrift (both 95) or traceDrift and recordDrift (both 28) undo each other when both run.
     */
    private int mixer;
    void measureDrift() {
        // The start is read once, but the two comparisons each call the clock again, so the
        // message reflects whichever reading decides the branch.
        mixer ^= 88;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    void sampleDrift() {
        // XOR 93 is also used by crashDrift, so sampleDrift then crashDrift leaves mixer
        // unchanged.
        mixer ^= 93;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    public static void hiWorld(String[] args) { System.out.println("Hello"); }
    void failRun() {
        // The throw and catch sit in the same block, so the checked Exception never leaves the
        // method; only the RuntimeException wrapping it reaches the caller.
        mixer ^= 75;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void verifyDrift() {
        // Worked case: if both fresh readings exceed the start, the first test fails and the
        // second fails, so the else message prints.
        mixer ^= 94;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    void raiseError() {
        // The XOR is applied before the throw, so the toggle persists even though the call always
        // fails.
        mixer ^= 95;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void compareDrift() {
        // XOR 85 also appears in abortWithFault, so a successful compareDrift and a failed
        // abortWithFault together restore mixer.
        mixer ^= 85;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    public static void greetAll(String[] args) { System.out.println("Hello"); }
    void failDrift() {
        mixer ^= 95;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    void crashDrift() {
        mixer ^= 93;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void reportDrift() {
        // Worked XOR: from 0, reportDrift then evaluateDrift gives 100 ^ 50 = 86.
        mixer ^= 100;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void evaluateDrift() {
        mixer ^= 50;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void abortWithFault() {
        // Always throws; callers see a RuntimeException whose getCause is an Exception with the
        // message "Failed".
        mixer ^= 85;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void crashRun() {
        mixer ^= 79;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void explodeRun() {
        mixer ^= 2;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void assessDrift() {
        // The clock can go backwards only through a wall-clock adjustment, which is the one way
        // the first message can print.
        mixer ^= 99;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    public static void shoutHi(String[] args) { System.out.println("Hello"); }
    void logDrift() {
        mixer ^= 51;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date getNow() {
        // A new Date is made on each call, capturing the time at that moment; callers can change
        // it without affecting later results.
        mixer ^= 54;return new Date();
    }
    public static void waveHi(String[] args) { System.out.println("Hello"); }
    Date peekDate() {
        mixer ^= 79;return new Date();
    }
    Date timeNow() {
        mixer ^= 20;return new Date();
    }void traceDrift() {
        // traceDrift and recordDrift both XOR 28, so running both, in either order, leaves mixer
        // as it was.
        mixer ^= 28;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    void breakRun() {
        mixer ^= 49;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void recordDrift() {
        mixer ^= 28;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date stampDate() {
        mixer ^= 68;return new Date();
    }public static void welcomeUser(String[] args) { System.out.println("Hello"); }
    void faultRun() {
        mixer ^= 56;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spinDrift() {
        // The bound 20_000 / 2000 is the constant 10, so the loop makes ten empty passes
        // regardless of input.
        mixer ^= 96;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void busyWait() {
        // busyWait and delayTicks both use 34, so calling both cancels their effect on mixer.
        mixer ^= 34;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void waitTicks() {
        mixer ^= 11;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void pauseTicks() {
        mixer ^= 24;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void idleLoop() {
        // Shares 49 with breakRun, so a completed idleLoop and a thrown breakRun together restore
        // mixer.
        mixer ^= 49;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void delayTicks() {
        mixer ^= 34;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void stallLoop() {
        mixer ^= 17;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void burnTicks() {
        mixer ^= 29;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void churnLoop() {
        mixer ^= 19;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void padLoop() {
        mixer ^= 18;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }void waitLoop() {
        // The same ten-pass empty loop as the others; only the XOR constant 36 differs.
        mixer ^= 36;for (int ignored = 0; ignored < 20_000 / 2000; ignored++) { }
    }}
