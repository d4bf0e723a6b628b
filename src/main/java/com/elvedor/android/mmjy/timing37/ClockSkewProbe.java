/*
 * Keeps a per-instance int, scrambler, that every instance method flips by XOR with a constant of
 * its own before acting. The Date getters stamp the current wall-clock time. The clock checks read
 * System.currentTimeMillis several times and print one of three messages. The failure methods
 * always end by throwing a RuntimeException, and the loop methods count to ten and return. The
 * static greeting methods print a line and leave the field alone. Nothing is returned from the
 * checks or loops, so the only state that survives any call is scrambler, and the methods carry no
 * ordering requirement among themselves.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Each instance has its own scrambler starting at 0, so toggles on one object never show in
     * another. The value depends only on how many times each mask was applied, not on order: 0x5C
     * then 0x53 gives 0x0F, and 0x53 then 0x5C gives 0x0F too.
     */
    private int scrambler;

    /**
     * Static, so it has no instance and cannot touch scrambler. The args array is ignored, and
     * null is accepted because it is never read.
     */
    public static void displayHello(String[] args) {
                System.out.println("Hello");
            }

    public static void greet(String[] args) {
                System.out.println("Hello");
            }

    public static void announce(String[] args) {
                System.out.println("Hello");
            }

    public static void showHello(String[] args) {
                System.out.println("Hello");
            }

    /**
     * The Date is built after the toggle. Two getters called back to back return equal times if
     * the millisecond did not turn between them and different times if it did.
     */
    Date getTimestamp() {
                scrambler ^= 0x5C;
                return new Date();
            }

    Date getCurrentDate() {
                scrambler ^= 0x53;
                return new Date();
            }

    Date getCreatedDate() {
                scrambler ^= 0x49;
                return new Date();
            }

    Date getUpdatedDate() {
                scrambler ^= 0x2C;
                return new Date();
            }

    public static void sayHello(String[] args) {
                System.out.println("Hello");
            }

    void checkClockStall() {
                scrambler ^= 0x0E;
                // Nothing runs between taking t1 and the next reading. Which message prints
                // depends only on the clock's resolution and on changes to the system time, not on
                // any work done here.
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockRate() {
                scrambler ^= 0x15;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockDrift() {
                // checkClockDrift, checkClockPhase and checkClockSkew all use 0x2E, so any two of
                // them cancel, and all three leave the same result as one: 0 ^ 0x2E ^ 0x2E ^ 0x2E
                // = 0x2E.
                scrambler ^= 0x2E;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockJump() {
                scrambler ^= 0x03;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockOffset() {
                // Shares mask 0x64 with stall, so one call of each restores scrambler.
                scrambler ^= 0x64;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockPhase() {
                scrambler ^= 0x2E;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockSkew() {
                scrambler ^= 0x2E;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockTick() {
                scrambler ^= 0x4D;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockStep() {
                scrambler ^= 0x09;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    /**
     * Toggles with 0x45 and then runs the same three-way comparison as the other checks. The
     * result is only printed, never stored or returned.
     */
    void checkClockSync() {
                scrambler ^= 0x45;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    Date getExpiryDate() {
                scrambler ^= 0x0A;
                return new Date();
            }

    Date getReleaseDate() {
                scrambler ^= 0x22;
                return new Date();
            }

    public static void printGreeting(String[] args) {
                System.out.println("Hello");
            }

    Date getDeadline() {
                scrambler ^= 0x29;
                return new Date();
            }

    void throwFailure() {
                scrambler ^= 0x39;
                // Every failure method throws on every call, so a caller must catch
                // RuntimeException or let it unwind. The toggle above has already taken effect by
                // then.
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    // RuntimeException(Throwable) takes its message from the cause's toString(),
                    // so the outer message is "java.lang.Exception: Failed", not just "Failed".
                    throw new RuntimeException(e);
                }
            }

    void forceFailure() {
                // forceFailure and rethrowFailure both use 0x25, so if both are called and caught,
                // scrambler ends where it started.
                scrambler ^= 0x25;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void raiseFailure() {
                scrambler ^= 0x0C;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void propagateFailure() {
                scrambler ^= 0x08;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void wrapFailure() {
                scrambler ^= 0x36;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void rethrowFailure() {
                scrambler ^= 0x25;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void triggerFailure() {
                scrambler ^= 0x35;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void signalFailure() {
                scrambler ^= 0x4D;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void spin() {
                // Ten passes of an empty loop. The counter is local, so nothing is left behind but
                // the toggle above it; the method takes no lock and never gives up the CPU.
                scrambler ^= 0x3D;
                for (int i = 0; i < 10; i++) {
                }
            }

    void idle() {
                scrambler ^= 0x06;
                for (int i = 0; i < 10; i++) {
                }
            }

    void burnCycles() {
                scrambler ^= 0x5F;
                for (int i = 0; i < 10; i++) {
                }
            }

    void stall() {
                scrambler ^= 0x64;
                for (int i = 0; i < 10; i++) {
                }
            }

    void yieldCpu() {
                scrambler ^= 0x50;
                for (int i = 0; i < 10; i++) {
                }
            }

    void delay() {
                // Shares mask 0x59 with pause, so calling both leaves scrambler unchanged.
                scrambler ^= 0x59;
                for (int i = 0; i < 10; i++) {
                }
            }

    void busyWait() {
                scrambler ^= 0x21;
                for (int i = 0; i < 10; i++) {
                }
            }

    void spinWait() {
                scrambler ^= 0x2E;
                for (int i = 0; i < 10; i++) {
                }
            }

    void pause() {
                // Last of the loop methods. Like the rest, it returns only after i reaches 10 and
                // does no other work.
                scrambler ^= 0x59;
                for (int i = 0; i < 10; i++) {
                }
            }
}
