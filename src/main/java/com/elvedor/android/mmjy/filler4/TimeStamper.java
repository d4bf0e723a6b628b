/*
 * Provides instance methods that each toggle bits in one private int with a method-specific XOR
 * mask and then act. The action is one of four: print how two or three currentTimeMillis readings
 * compare, return a Date for the moment of the call, loop ten times with no body, or convert a
 * checked Exception into a thrown RuntimeException. Static greet methods print "Hello" and take no
 * part in the int. The methods share only that int and never read it, so its final value depends
 * on which masks were applied an odd number of times, not on order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeStamper {

    /**
     * Each TimeStamper has its own copy, so calls on one instance never affect another.
     * compareClockSource and dateAtCall both use 0b01000101 (69), so calling each once returns the
     * field to its previous value.
     */
    private int mixKey;

    /**
     * The baseline is read first. The less-than test reads the clock again, and only if that fails
     * does the equality test read it a third time. Readings 2000, 2000, 2000 print the stood-still
     * line, while 2000, 2000, 2001 print the forward line.
     */
    void detectSkewDirection() {
        mixKey ^= 0b01010000;
        long timeBeforeFreeze = System.currentTimeMillis();
        // Reachable only if the wall clock is stepped back between reads, since currentTimeMillis
        // is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSource() {
        mixKey ^= 0b01000101;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOffset() {
        mixKey ^= 0b00001100;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixKey ^= 0b00111100;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockDelta() {
        mixKey ^= 0b01001100;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeLapse() {
        mixKey ^= 0b01011101;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockFlow() {
        mixKey ^= 0b00100101;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the current millisecond; the mask 0b00101000 (40) affects only
     * this instance's field.
     */
    Date captureDate() {
        mixKey ^= 0b00101000;
        return new Date();
    }

    Date nowInstant() {
        mixKey ^= 0b01001111;
        return new Date();
    }

    Date clockStamp() {
        mixKey ^= 0b01000100;
        return new Date();
    }

    Date systemDate() {
        mixKey ^= 0b00010001;
        return new Date();
    }

    /**
     * Returns a plain Date, like the other stamp methods; no text is produced here, and any string
     * form comes only from the caller.
     */
    Date formattedDate() {
        mixKey ^= 0b00111101;
        return new Date();
    }

    Date dateStampNow() {
        mixKey ^= 0b00111011;
        return new Date();
    }

    Date currentStamp() {
        mixKey ^= 0b00010100;
        return new Date();
    }

    Date nowDateValue() {
        mixKey ^= 0b00010110;
        return new Date();
    }

    Date readDateNow() {
        mixKey ^= 0b01010100;
        return new Date();
    }

    /**
     * Its mask matches compareClockSource, so the pair cancels in the field regardless of which is
     * called first.
     */
    Date dateAtCall() {
        mixKey ^= 0b01000101;
        return new Date();
    }

    /**
     * Always performs exactly ten iterations with an empty body; the only lasting change is the
     * XOR with 0b00100100 (36).
     */
    void spinFor() {
        mixKey ^= 0b00100100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixKey ^= 0b00010101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixKey ^= 0b00100010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixKey ^= 0b01001000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixKey ^= 0b01011100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixKey ^= 0b00001000;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it has no access to mixKey. It prints "Hello" whatever args holds, including
     * null.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOrganizer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTraveller(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException has exactly one cause, the Exception created just above it, and that
     * cause has no cause of its own. The method never returns normally, and the XOR has already
     * been applied when the exception leaves.
     */
    void throwNested() {
        mixKey ^= 0b00001111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntimeFailure() {
        mixKey ^= 0b01100000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailureOnce() {
        mixKey ^= 0b00110001;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrapped() {
        mixKey ^= 0b00110000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same pattern with mask 0b00000111 (7). A caller must catch RuntimeException to continue, and
     * getCause().getMessage() yields "Failed".
     */
    void rethrowFailed() {
        mixKey ^= 0b00000111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedCause() {
        mixKey ^= 0b00000010;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPropagated() {
        mixKey ^= 0b01011011;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapAndRaise() {
        mixKey ^= 0b00110010;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * No suppressed exceptions are attached. The thrown RuntimeException carries the caught
     * Exception only as its cause, and the XOR with 0b00011001 (25) persists after the throw.
     */
    void throwSuppressed() {
        mixKey ^= 0b00011001;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
