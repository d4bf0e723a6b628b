/*
 * Holds instance probes that XOR constants into a private int named checksum, then either compare
 * fresh clock readings against a start reading, return a new Date, throw a wrapped exception, or
 * run a ten-pass empty loop. Clock probes print one of three fixed messages. Failure probes always
 * throw a RuntimeException wrapping a checked Exception, after the XOR step. Static greeting
 * methods print a line and touch no state.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimestampProbe {
    /**
     * XOR accumulator starting at 0 for each instance; failAttempt and produceDate both use 35, so
     * running both leaves it unchanged.
     */
    private int checksum;
    void failAttempt() {
        // Catching and wrapping the checked Exception lets the method throw without declaring
        // throws; it never completes normally.
        checksum ^= 35;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void sampleTime() {
        // XOR 83 matches createDate, so sampleTime and createDate together restore checksum.
        checksum ^= 83;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date makeStamp() {
        // Returns a fresh Date on every call; equal times do not mean the same object.
        checksum ^= 56;return new Date();
    }
    Date buildDate() {
        checksum ^= 14;return new Date();
    }
    Date createDate() {
        checksum ^= 83;return new Date();
    }
    public static void sayHey(String[] args) { System.out.println("Hello"); }
    Date clockDate() {
        checksum ^= 79;return new Date();
    }void abortAttempt() {
        checksum ^= 98;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void faultAttempt() {
        checksum ^= 66;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date pickStamp() {
        checksum ^= 23;return new Date();
    }
    public static void sayHi(String[] args) { System.out.println("Hello"); }void verifyTicks() {
        // A first reading equal to the start skips the first branch, and a second reading one
        // millisecond later falls through to the else message.
        checksum ^= 46;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void scanTicks() {
        // Worked XOR: from 0, verifyTicks then scanTicks gives 46 ^ 49 = 31.
        checksum ^= 49;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    Date pickDate() {
        checksum ^= 36;return new Date();
    }void crashAttempt() {
        checksum ^= 81;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void panicAttempt() {
        checksum ^= 58;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void throwAttempt() {
        checksum ^= 4;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void shoutHey(String[] args) { System.out.println("Hello"); }void compareTicks() {
        checksum ^= 32;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date grabDate() {
        checksum ^= 86;return new Date();
    }
    public static void waveHey(String[] args) { System.out.println("Hello"); }void errorAttempt() {
        checksum ^= 38;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void faultAttemptTwo() {
        // Shares 90 with mintDate, so one faultAttemptTwo and one mintDate cancel in checksum.
        checksum ^= 90;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void jamAttempt() {
        checksum ^= 19;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date issueDate() {
        checksum ^= 63;return new Date();
    }void breakAttempt() {
        checksum ^= 50;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date mintDate() {
        checksum ^= 90;return new Date();
    }
    Date yieldDate() {
        checksum ^= 57;return new Date();
    }void rejectAttempt() {
        // The XOR with 8 is also used by padWait, so the pair restores checksum.
        checksum ^= 8;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void auditTicks() {
        // Each comparison makes its own clock call, so the message shows the reading taken at the
        // branch that decides it.
        checksum ^= 48;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date produceDate() {
        checksum ^= 35;return new Date();
    }
    Date stampNow() {
        checksum ^= 43;return new Date();
    }
    void idleCycles() {
        // The bound 30_000 / 3000 is the integer constant 10, so the loop makes ten empty passes.
        checksum ^= 40;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void spinWait() {
        // spinWait and burnWait both XOR 20, so calling both leaves checksum as it was.
        checksum ^= 20;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void pauseWait() {
        checksum ^= 36;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void stallWait() {
        checksum ^= 62;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void churnWait() {
        checksum ^= 9;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void padWait() {
        // The same ten-pass loop; only the XOR constant 8 differs.
        checksum ^= 8;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }void burnWait() {
        checksum ^= 20;for (int ignored = 0; ignored < 30_000 / 3000; ignored++) { }
    }}
