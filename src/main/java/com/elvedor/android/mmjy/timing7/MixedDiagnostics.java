/*
 * Pairs a private mixState field with many small instance methods that each flip bits of that
 * field with a fixed XOR constant, then perform one action. The actions are: print the outcome of
 * comparing three wall-clock reads, throw a RuntimeException wrapping a checked Exception, return
 * a new Date, or spin an empty ten-pass loop. Static printHello methods print a greeting without
 * touching the instance. Several methods share XOR constants, so particular pairs of calls cancel
 * each other's effect on mixState. Otherwise calls are independent and may run in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class MixedDiagnostics {
    /**
     * Starting at 0, throwWrappedFailure20 (0x47) followed by throwWrappedFailure28 (also 0x47)
     * returns mixState to 0. The same holds for throwWrappedFailure22 with throwWrappedFailure27
     * (0x5c) and currentDate18 with throwWrappedFailure25 (0x43). Updates are not synchronized.
     */
    private int mixState;

    /**
     * Toggles 0x47, then always throws a RuntimeException whose getCause is the checked Exception
     * "Failed". Callers never get a normal return.
     */
    void throwWrappedFailure20() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure21() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 6 flips bits 1 and 2 only. For example, 0x47 becomes 0x41. A new Date for the
     * current time is then returned.
     */
    Date currentDate15() {
        mixState ^= 6;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate16() {
        mixState ^= 0x39;
        return new Date();
    }

    /**
     * Takes start, then two further clock reads for the two tests, so the tests may see different
     * times. With start=2000, reads of 2001 and 2001 fail both tests and print the moving-forward
     * message.
     */
    void checkClockOrder17() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure22() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure23() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate17() {
        mixState ^= 0x16;
        return new Date();
    }

    void throwWrappedFailure24() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate18() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * Toggles 0x1e, the same constant currentDate20 uses. Calling both leaves mixState as it was,
     * while each still returns its own Date.
     */
    Date currentDate19() {
        mixState ^= 0x1e;
        return new Date();
    }

    void throwWrappedFailure25() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date currentDate21() {
        mixState ^= 0x41;
        return new Date();
    }

    Date currentDate22() {
        mixState ^= 0x54;
        return new Date();
    }

    Date currentDate23() {
        mixState ^= 0x63;
        return new Date();
    }

    /**
     * Toggles 0x42 and always throws. The wrapped cause keeps the message "Failed".
     */
    void throwWrappedFailure26() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        mixState ^= 0x59;
        return new Date();
    }

    void checkClockOrder18() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Clock comparison toggling 0x4f. The backward branch needs the system clock to be stepped
     * back between reads.
     */
    void checkClockOrder19() {
        mixState ^= 0x4f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder20() {
        mixState ^= 0x4d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure27() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder21() {
        mixState ^= 0x49;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure28() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x63, matching currentDate23, so one call of each cancels on mixState.
     */
    void checkClockOrder22() {
        mixState ^= 0x63;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        mixState ^= 0xc;
        return new Date();
    }

    void checkClockOrder23() {
        mixState ^= 0x1c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static greeting printer. args is never read, so any array or null is accepted.
     */
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last always-throwing method here, toggling 0x32 before the wrapped exception escapes.
     */
    void throwWrappedFailure29() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait15() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait16() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait17() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 8 flips only bit 3. The empty loop that follows changes nothing else.
     */
    void spinWait18() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait19() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait20() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty-loop method, toggling 0x31. It returns with no output and no exception.
     */
    void spinWait21() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
