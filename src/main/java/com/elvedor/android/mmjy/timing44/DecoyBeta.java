/*
 * Holds the same kinds of members as its sibling classes but with its own field, mixStateB, and
 * its own XOR constants. Instance methods toggle bits of mixStateB first. Each then compares clock
 * readings and prints the result, throws an unchecked exception wrapping a checked one, hands back
 * a new Date, or spins an empty loop. Static greeting methods each print Hello and ignore their
 * argument. No member calls another, so any call order is accepted.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DecoyBeta {
    /**
     * Defaults to 0 and changes only through XOR, so it always equals the XOR of the constants of
     * every method call made on this instance so far, each counted once per call.
     */
    private int mixStateB;

    /**
     * Output is always Hello; cues is ignored, so null is accepted.
     */
    public static void sayBonjour(String[] cues) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 0x0A and then always throws a RuntimeException whose cause is an Exception with
     * message Failed; the catch converts the checked exception into an unchecked one.
     */
    void throwWrappedTrouble() {
        mixStateB ^= 0x0A;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into nowMillis and compares fresh readings with it, printing exactly
     * one of three lines.
     */
    void checkClockAhead() {
        mixStateB ^= 0x4E;

        long nowMillis = System.currentTimeMillis();

        // Each test calls currentTimeMillis anew; this branch needs the wall clock to step
        // backwards between the first two calls.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            // Printed when the third reading still shows the same millisecond as nowMillis.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a millisecond boundary crossed between the
            // two tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBehind() {
        // 0x2C is shared with checkClockTrack, so one call of each returns mixStateB to its
        // earlier value.
        mixStateB ^= 0x2C;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        mixStateB ^= 0x11;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date for the current instant; 0x33 matches checkClockDelay, and those
     * two calls cancel.
     */
    Date currentDateStamp() {
        mixStateB ^= 0x33;
        return new Date();
    }

    void throwWrappedSpill() {
        // 0x39 also appears in rollLoop; for example, starting from 0, throwWrappedSpill leaves
        // 0x39 even though it throws, and rollLoop then restores 0.
        mixStateB ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        // Same name as a method in DecoyAlpha but uses 0x55 on this class's own field, so the two
        // never affect each other.
        mixStateB ^= 0x55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        mixStateB ^= 0x2B;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        mixStateB ^= 0x54;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCiao(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayNamaste(String[] cues) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        // 0x4D is shared with dateMark; checkClockRun then dateMark, starting from 0, gives 0x4D
        // and then 0 again.
        mixStateB ^= 0x4D;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBeacon() {
        // 0x24 also appears in checkClockSlip, so those two calls undo each other; dateAnchor's
        // 0x04 differs from it in bit 5 only.
        mixStateB ^= 0x24;
        return new Date();
    }

    Date dateAnchor() {
        mixStateB ^= 0x04;
        return new Date();
    }

    void checkClockHalt() {
        mixStateB ^= 0x3E;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHola(String[] cues) {
        System.out.println("Hello");
    }

    void checkClockSkip() {
        mixStateB ^= 0x27;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        mixStateB ^= 0x24;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBlock() {
        mixStateB ^= 0x41;
        return new Date();
    }

    Date dateTag() {
        // dateTag's 0x06 combined with dateAnchor's 0x04 leaves 0x02, since the shared bit 2
        // cancels.
        mixStateB ^= 0x06;
        return new Date();
    }

    public static void sayYo(String[] cues) {
        System.out.println("Hello");
    }

    /**
     * Behaves like throwWrappedSpill apart from the constant 0x47; a throw inside try always
     * transfers to the catch, so the method cannot complete normally.
     */
    void throwWrappedSpillTwo() {
        mixStateB ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThere(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] cues) {
        System.out.println("Hello");
    }

    void checkClockTrace() {
        mixStateB ^= 0x16;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        mixStateB ^= 0x4D;
        return new Date();
    }

    Date dateSeal() {
        mixStateB ^= 0x51;
        return new Date();
    }

    void checkClockTrack() {
        mixStateB ^= 0x2C;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnag() {
        mixStateB ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelay() {
        mixStateB ^= 0x33;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        mixStateB ^= 0x52;
        return new Date();
    }

    void throwWrappedHitch() {
        mixStateB ^= 0x3D;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHeyFriend(String[] cues) {
        // Same Hello output as every other static greeting in these classes.
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; the XOR is its only lasting effect.
     */
    void spinLoop() {
        mixStateB ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void humLoop() {
        mixStateB ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void ringLoop() {
        mixStateB ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollLoop() {
        mixStateB ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void beatLoop() {
        mixStateB ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // 0x59 is the last toggle in the file; combined with beatLoop's 0x05 it gives 0x5C.
        mixStateB ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
