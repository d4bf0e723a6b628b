/*
 * Offers the same three families of instance routines as its sibling classes: getters returning a
 * fresh Date, probes that compare successive System.currentTimeMillis() readings and print one of
 * three messages, and fault methods that always throw a RuntimeException wrapping a checked
 * Exception. Each instance method XORs its own constant into the private xorState before doing its
 * work. The static print methods share nothing and print "Hello" whatever args holds. The loops at
 * the end count a local from 0 to 10 using three for-loop shapes, all of which stop after ten
 * increments.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockMonitor3 {

    /**
     * Holds the accumulated XOR of the constants of every instance method called on this object.
     * Duplicates cancel, so calling abortOnFault twice returns the field to its earlier value.
     */
    private int xorState;

    void abortOnFault() {
        // 24 is also used by getMarkedDate, so one call of each cancels out: 0 ^ 24 ^ 24 = 0.
        xorState ^= 24;
        try {
            // Thrown and caught right here only to be rethrown unchecked; a caller sees a
            // RuntimeException whose getCause() is this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args is never read, so passing null does not fail.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFault() {
        xorState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        // The state is updated before the Date is built, so the XOR takes effect even if the
        // caller discards the result.
        xorState ^= 65;
        Date currentDate = new Date();
        return currentDate;
    }

    void checkClockDrift() {
        xorState ^= 30;
        // The clock is read once here and then up to twice more in the conditions, so the three
        // outcomes do not all compare the same pair of values.
        long initialTimeInMillis = System.currentTimeMillis();
        // With readings 5000 then 4999 the first branch prints. With 5000, 5000, 5000 the second
        // prints, and any later third reading gives the third message.
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        xorState ^= 98;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getExpiryDate() {
        xorState ^= 90;
        Date currentDate = new Date();
        return currentDate;
    }

    void monitorClock() {
        xorState ^= 41;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getModifiedDate() {
        xorState ^= 58;
        Date currentDate = new Date();
        return currentDate;
    }

    Date getDeadline() {
        xorState ^= 47;
        Date currentDate = new Date();
        return currentDate;
    }

    void probeClockStep() {
        // XOR with 7 flips only the three lowest bits: 0 becomes 7 and 7 becomes 0.
        xorState ^= 7;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getEventDate() {
        xorState ^= 98;
        Date currentDate = new Date();
        return currentDate;
    }

    Date getRetryDate() {
        xorState ^= 20;
        Date currentDate = new Date();
        return currentDate;
    }

    void raiseIoFault() {
        xorState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNetFault() {
        xorState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLogicFault() {
        // 45 is odd, so this call flips the lowest bit of xorState along with others; from 0 it
        // gives 45.
        xorState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCachedDate() {
        xorState ^= 4;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        xorState ^= 17;
        Date currentDate = new Date();
        return currentDate;
    }

    void scanClockJitter() {
        xorState ^= 32;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSecurityFault() {
        xorState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPeakDate() {
        xorState ^= 43;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void assessClockRate() {
        xorState ^= 59;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseTimeoutFault() {
        xorState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockGap() {
        xorState ^= 42;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getMarkedDate() {
        xorState ^= 24;
        Date currentDate = new Date();
        return currentDate;
    }

    void trackClockSlip() {
        xorState ^= 14;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    void holdBriefly() {
        xorState ^= 66;
        int runs = 0;
        // An endless for with an inner break: runs is raised first and then tested, so the loop
        // exits right after runs reaches 10.
        for (; ; ) {
            runs++;
            if (runs >= 10) break;
        }
    }

    void runEmptyPass() {
        xorState ^= 46;
        int runs = 0;
        // A for with only a condition behaves as a while loop and ends with runs at 10.
        for (; runs < 10; ) {
            runs++;
        }
    }

    void idleTicks() {
        xorState ^= 3;
        int runs = 0;
        // The test comes before the update: runs is checked at 0 through 9 without breaking and
        // incremented each time. The break fires when the check sees 10, so ten increments happen,
        // as in the other loops.
        for (; ; runs++) if (runs >= 10) break;
    }

    void burnTime() {
        xorState ^= 18;
        int runs = 0;
        for (; ; runs++) if (runs >= 10) break;
    }

    void wasteCycles() {
        xorState ^= 34;
        int runs = 0;
        for (; ; runs++) if (runs >= 10) break;
    }

    void spinTicks() {
        xorState ^= 87;
        int runs = 0;
        for (; ; ) {
            runs++;
            if (runs >= 10) break;
        }
    }

    void skipTicks() {
        // Starting from 0 this leaves 95, and a second call restores 0.
        xorState ^= 95;
        int runs = 0;
        for (; runs < 10; ) {
            runs++;
        }
    }
}
