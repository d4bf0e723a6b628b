/*
 * Mixes static methods that print "Hello" with instance methods that XOR a per-method constant
 * into one int field and then check the wall clock, throw, return a Date or run an empty ten-step
 * loop. The clock checks store one System.currentTimeMillis baseline and compare it against two
 * further readings to pick one of three printed messages. The throwing methods always exit with a
 * RuntimeException wrapping a checked Exception, after the field has already changed. No method
 * calls another here, so the field is the only link between methods.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeThree {

    /**
     * The only mutable state; every instance method XORs into it. Because XOR commutes and is
     * self-inverse, applying a constant twice restores the value, so readDateOne followed by
     * spinIdleTwo, which both use 0x49, leaves it unchanged.
     */
    private int scrambleKey;

    /**
     * Prints exactly one of three messages per call, and which one depends on timing, so tests
     * cannot rely on a fixed output.
     */
    void checkClockFirst() {
        scrambleKey ^= 0x56;
        // Captured once and reused by both comparisons; the comparisons themselves re-read the
        // clock rather than reusing a second stored value.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // The common case at millisecond resolution: the baseline and this re-read fall within
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the last reading is later than the baseline, or when it is earlier but
            // the previous reading was not, since the two tests use different samples.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is applied before the throw, so the field's change survives even though no value is
     * returned.
     */
    void raiseWrappedOne() {
        scrambleKey ^= 0x4f;
        // Every call allocates a new Exception and wraps it, so the cause's stack trace points
        // inside this method.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSecond() {
        scrambleKey ^= 0x33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedTwo() {
        scrambleKey ^= 0x24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    /**
     * Each call returns its own new Date, so a caller may mutate it without affecting any other
     * result.
     */
    Date readDateOne() { scrambleKey ^= 0x49; return new Date(); }

    void raiseWrappedThree() {
        scrambleKey ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedFour() {
        scrambleKey ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedFive() {
        scrambleKey ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedSix() {
        scrambleKey ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedSeven() {
        scrambleKey ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateTwo() { scrambleKey ^= 0x42; return new Date(); }

    Date readDateThree() { scrambleKey ^= 0x39; return new Date(); }

    void checkClockThird() {
        scrambleKey ^= 0x40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        scrambleKey ^= 0x64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFour() { scrambleKey ^= 0x22; return new Date(); }

    void checkClockFifth() {
        scrambleKey ^= 0x3a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() { scrambleKey ^= 0x6; return new Date(); }

    Date readDateSix() { scrambleKey ^= 0x9; return new Date(); }

    void raiseWrappedEight() {
        scrambleKey ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it runs without an instance and never touches the field; args may be null since
     * it is not read.
     */
    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    void checkClockSixth() {
        scrambleKey ^= 0x1f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as spinIdleFive, so calling both returns the field to its earlier
     * value.
     */
    Date readDateSeven() { scrambleKey ^= 0x35; return new Date(); }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    void checkClockSeventh() {
        scrambleKey ^= 0x37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        scrambleKey ^= 0x4d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }

    void checkClockNinth() {
        scrambleKey ^= 0x61;
        long startMillis = System.currentTimeMillis();
        // Only a backward step of the system clock between the baseline and this reading reaches
        // this branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTenth() {
        scrambleKey ^= 0x54;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other clock checks it returns nothing and only prints, so its outcome shows up only
     * on standard output.
     */
    void checkClockEleventh() {
        scrambleKey ^= 0x32;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and returns; apart from the XOR it leaves no trace.
     */
    void spinIdleOne() {
        scrambleKey ^= 0x1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        scrambleKey ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleThree() {
        scrambleKey ^= 0xe;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        scrambleKey ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFive() {
        scrambleKey ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSix() {
        scrambleKey ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * No other method here XORs the same constant, so no single other call reverses its change,
     * but a second call of this method does.
     */
    void spinIdleSeven() {
        scrambleKey ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }
}
