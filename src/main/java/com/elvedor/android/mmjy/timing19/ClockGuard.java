/*
 * Holds one private int that its instance methods change by XOR with per-method constant masks,
 * alongside static methods that print "Hello". The raise methods flip their bits and then always
 * end in a RuntimeException. The verify methods read the millisecond clock several times and print
 * which way it appeared to move. The current methods return a Date for now, and the spin methods
 * run an empty loop. Since repeating a mask undoes its toggle, flags reflects the parity of calls
 * per distinct mask, and the methods can run in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockGuard {

    /**
     * Default 0; all masks fit in seven bits, so the value stays within 0 to 127. Example:
     * raiseBolt then raiseSpike gives 0b0010101 ^ 0b1010100 = 0b1000001, which is 65.
     */
    private int flags;

    /**
     * Static and independent of flags; args is never read.
     */
    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    void raiseBolt() {
        // Flipped before the throw, so the change survives the exception that always follows.
        flags ^= 0b0010101;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            // The checked Exception becomes the cause, letting the method throw without declaring
            // it.
            throw new RuntimeException(e);
        }
    }

    void raiseSpike() {
        flags ^= 0b1010100;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseShard() {
        flags ^= 0b0100101;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetRing(String[] args) {
        System.out.println("Hello");
    }

    void raiseNail() {
        flags ^= 0b0001001;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentFrame() {
        // Same mask as verifyNudge, so calling both in either order leaves flags unchanged.
        flags ^= 0b1000100;
        return new Date();
    }

    void verifyNudge() {
        flags ^= 0b1000100;
        // The conditions below each take a new reading rather than one shared value. Example:
        // before = 500, the first test reads 501 and the second test reads 501, so neither the
        // backwards nor the equal branch matches and "moving forward" prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the later reading still equals before, as happens when the calls land
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetChime(String[] args) {
        System.out.println("Hello");
    }

    Date currentEpoch() {
        // Shares its mask with currentBeacon, so a call to each cancels out.
        flags ^= 0b1011010;
        return new Date();
    }

    Date currentTick() {
        flags ^= 0b0000010;
        return new Date();
    }

    Date currentPoint() {
        // Matches the mask of raiseLatch; likewise currentRound matches verifyLurch, currentSlot
        // matches spinBob and raiseHook matches spinRock.
        flags ^= 0b0111011;
        return new Date();
    }

    void verifyCrawl() {
        // Flips only bit 6, the highest bit any mask here touches.
        flags ^= 0b1000000;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raisePin() {
        flags ^= 0b0111000;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSpan() {
        flags ^= 0b0110011;
        return new Date();
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    void verifyNest() {
        flags ^= 0b0101010;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHook() {
        flags ^= 0b1010110;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyLurch() {
        flags ^= 0b0011011;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTone(String[] args) {
        System.out.println("Hello");
    }

    void raiseLatch() {
        flags ^= 0b0111011;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyGlide() {
        flags ^= 0b1100000;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseClamp() {
        flags ^= 0b1001010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNote(String[] args) {
        System.out.println("Hello");
    }

    void verifyStep() {
        flags ^= 0b0111100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyHover() {
        flags ^= 0b0011100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentBeacon() {
        flags ^= 0b1011010;
        return new Date();
    }

    Date currentRound() {
        flags ^= 0b0011011;
        return new Date();
    }

    /**
     * Example: from 0, the mask 0b1100010 sets flags to 98 before the exception leaves the method.
     */
    void raiseBrace() {
        flags ^= 0b1100010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHum(String[] args) {
        System.out.println("Hello");
    }

    Date currentMark() {
        flags ^= 0b1000010;
        return new Date();
    }

    Date currentSlot() {
        flags ^= 0b1000101;
        return new Date();
    }

    void raiseWedge() {
        flags ^= 0b1001000;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRivet() {
        flags ^= 0b0010111;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter; the only effect that outlives the call is the
     * toggle above.
     */
    void spinLoop() {
        flags ^= 0b0001011;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinDrift() {
        flags ^= 0b0101101;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinRock() {
        flags ^= 0b1010110;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinSwing() {
        // Flips only bit 0. Example: from flags = 65 this gives 64, and a second call restores 65.
        flags ^= 0b0000001;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinTwirl() {
        flags ^= 0b1011111;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Example: from 0 this yields 0b1000101, which is 69.
     */
    void spinBob() {
        flags ^= 0b1000101;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

}
