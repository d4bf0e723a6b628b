/*
 * Holds the same four kinds of probe as TimeProbes, with its own private mixState:
 * clock-comparison printers, methods that return a freshly built Date, empty ten-step loops, and
 * methods that always end in a RuntimeException. Each instance method first XORs mixState with a
 * constant and then runs on its own without calling any other member, so callers can use the
 * methods in any order. The greet methods are static and only print a line, so they need no
 * instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProbes {
    /**
     * Separate from the field of the same name in TimeProbes; each DateProbes instance keeps its
     * own copy, starting at 0.
     */
    private int mixState;
    /**
     * Needs no instance and never reads args; the output is Hello followed by the platform line
     * separator.
     */
    public static void greetThirteenth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelay() {
        // From a fresh instance this leaves 0x21, and a second checkClockDelay call would return
        // it to 0.
        mixState ^= 0x21;
        long clockSnapshot = System.currentTimeMillis();
        // If the wall clock is set back between the two reads, the second value is smaller and the
        // first message prints.
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwBlocked() {
        // The XOR runs before the throw, so the change survives the exception; 0x0e XOR 0x53 from
        // throwMarked gives 0x5d.
        mixState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Every call ends here. The exception escapes the method with the Exception built just
            // above as its cause, and the method never returns normally.
            throw new RuntimeException(err);
        }
    }

    void throwMarked() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockLeap() {
        mixState ^= 0x5b;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void throwSealed() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockStall() {
        mixState ^= 0x55;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTicket() {
        // Changed before the Date is built, so even a caller that discards the result still alters
        // mixState.
        mixState ^= 0x17;
        Date timestamp;
        // Each call returns a new object, so two calls never share one Date. Their getTime values
        // may still be equal when both calls fall in the same millisecond.
        timestamp = new Date();
        return timestamp;
    }

    void checkClockBend() {
        mixState ^= 0x0d;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        mixState ^= 0x13;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void checkClockSnap() {
        mixState ^= 0x53;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        mixState ^= 0x45;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void throwFaulted() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockSpan() {
        mixState ^= 0x14;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x05;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void throwHalted() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateBookmark() {
        // dateBookmark and throwHalted both use 0x0c, so one call of each on the same instance
        // leaves mixState unchanged, even though throwHalted exits by exception.
        mixState ^= 0x0c;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void checkClockRace() {
        mixState ^= 0x2d;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeferred() {
        // From 0, throwDeferred with 0x0f and then throwOnce with 0x03 leave the field at 0x0c.
        mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwSpilled() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateFlow() {
        mixState ^= 0x57;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void spinHold() {
        mixState ^= 0x2f;
        // Ten passes of an empty body; the counter is local, so the loop changes nothing outside
        // the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetSixteenth(String[] args) {
        System.out.println("Hello");
    }

    Date dateAnchor() {
        mixState ^= 0x24;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void spinLoop() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulse() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStop() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetNineteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventeenth(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetEighteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        // throwCaught and spinHold share 0x2f, so the pair cancels out when each runs once, in
        // either order.
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwOnce() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void spinRound() {
        // From 0, spinRound alone leaves 0x61, and a second call clears it.
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
