/*
 * Holds one int field, scrambler, that each instance method XORs with a fixed constant before
 * doing anything else. Some methods then return a Date made at that moment. Others take
 * System.currentTimeMillis readings and print whether time went back, held, or moved on. Some wrap
 * and throw an exception every time, and others spin through a ten-step empty loop. The static
 * greeting methods are independent of any instance and only print. Since no method reads another's
 * result, calls can come in any order; the only shared state is scrambler, whose final bits depend
 * on how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockJitterProbe {

    /**
     * Begins at 0 for each new object. Applying a mask an even number of times removes it, and an
     * odd number leaves it in: three calls of getCurrentDate give 0x17, four give 0.
     */
    private int scrambler;

    /**
     * Ignores args and prints one line. Being static, it can run before any instance exists and
     * never reaches scrambler.
     */
    public static void sayHello(String[] args) {
                System.out.println("Hello");
            }

    public static void greet(String[] args) {
                System.out.println("Hello");
            }

    public static void printGreeting(String[] args) {
                System.out.println("Hello");
            }

    public static void announce(String[] args) {
                System.out.println("Hello");
            }

    /**
     * Toggles and then returns a new Date holding the time of construction. Callers get separate
     * objects, so changing one does not change another.
     */
    Date getTimestamp() {
                scrambler ^= 0x2A;
                return new Date();
            }

    Date getCurrentDate() {
                // getCurrentDate, checkClockRate and checkClockJump all use 0x17, so calling any
                // two of them cancels their effect on scrambler.
                scrambler ^= 0x17;
                return new Date();
            }

    Date getCreatedDate() {
                scrambler ^= 0x0A;
                return new Date();
            }

    Date getUpdatedDate() {
                // Shares 0x3C with getStartDate: 0x00 ^ 0x3C ^ 0x3C = 0x00 after one call of each.
                scrambler ^= 0x3C;
                return new Date();
            }

    void checkClockStall() {
                scrambler ^= 0x37;
                // Only this first reading is kept. Each comparison below fetches a fresh one, so
                // the three branches do not test the same value.
                long t1 = System.currentTimeMillis();
                // The wall clock can be stepped back by the system, which makes this smaller
                // reading possible.
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockRate() {
                scrambler ^= 0x17;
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
                scrambler ^= 0x28;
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
                scrambler ^= 0x17;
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
                scrambler ^= 0x4F;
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
                scrambler ^= 0x55;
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
                scrambler ^= 0x13;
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
                scrambler ^= 0x16;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockSync() {
                scrambler ^= 0x5C;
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
                scrambler ^= 0x52;
                return new Date();
            }

    Date getReleaseDate() {
                scrambler ^= 0x5F;
                return new Date();
            }

    Date getStartDate() {
                scrambler ^= 0x3C;
                return new Date();
            }

    Date getDeadline() {
                scrambler ^= 0x14;
                return new Date();
            }

    Date getEndDate() {
                scrambler ^= 0x2B;
                return new Date();
            }

    /**
     * getDueDate uses 0x44; no other method in this class shares that mask, so only a second call
     * of getDueDate itself undoes it.
     */
    Date getDueDate() {
                scrambler ^= 0x44;
                return new Date();
            }

    void signalFailure() {
                scrambler ^= 0x4C;
                try {
                    // The checked Exception is caught at once and rethrown inside a
                    // RuntimeException, so callers see an unchecked exception, and the "Failed"
                    // original is available from getCause().
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void abortFailure() {
                // abortFailure and raiseFailure both use 0x3F, so if both run, even though each
                // throws, scrambler returns to its earlier value.
                scrambler ^= 0x3F;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void raiseFailure() {
                scrambler ^= 0x3F;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void propagateFailure() {
                scrambler ^= 0x18;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void wrapFailure() {
                scrambler ^= 0x09;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void rethrowFailure() {
                scrambler ^= 0x08;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void triggerFailure() {
                scrambler ^= 0x0E;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void throwFailure() {
                scrambler ^= 0x53;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void forceFailure() {
                scrambler ^= 0x54;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    /**
     * Writes nothing to output or to any log. Like the other failure methods, it toggles scrambler
     * and then throws.
     */
    void reportFailure() {
                scrambler ^= 0x59;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    /**
     * The empty loop runs exactly ten times and touches no field. It does not sleep, yield or wait
     * on anything.
     */
    void spin() {
                scrambler ^= 0x12;
                for (int i = 0; i < 10; i++) {
                }
            }

    void idle() {
                scrambler ^= 0x18;
                for (int i = 0; i < 10; i++) {
                }
            }

    void burnCycles() {
                scrambler ^= 0x4C;
                for (int i = 0; i < 10; i++) {
                }
            }

    void stall() {
                scrambler ^= 0x4F;
                for (int i = 0; i < 10; i++) {
                }
            }

    void delay() {
                scrambler ^= 0x5B;
                for (int i = 0; i < 10; i++) {
                }
            }

    void waitBriefly() {
                scrambler ^= 0x15;
                for (int i = 0; i < 10; i++) {
                }
            }

    /**
     * Mask 0x4D also belongs to no other method here, so an odd number of pause calls always
     * leaves bits 0, 2, 3 and 6 flipped relative to the state without them.
     */
    void pause() {
                scrambler ^= 0x4D;
                for (int i = 0; i < 10; i++) {
                }
            }
}
