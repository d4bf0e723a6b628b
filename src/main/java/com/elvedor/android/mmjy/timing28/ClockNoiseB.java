/*
 * Repeats the same pattern on this class's own private int. Each instance method XORs a fixed
 * constant into it, then reports on successive wall-clock readings, returns a new Date, throws a
 * wrapped exception, or spins an empty loop. No method here reads the int back or returns it;
 * calls affect it only by toggling. The static hello methods leave it alone and only print.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockNoiseB {
    /**
     * Private and not static, so only these methods change it and each ClockNoiseB object keeps
     * its own value, beginning at 0.
     */
    private int scrambleMaskB;

    /**
     * Takes at most three reads: the baseline, one for the backward test, and one for the equality
     * test only if the backward test fails. The else branch takes no further reading.
     */
    void reportClockJitter() {
        scrambleMaskB ^= 0x4c;
        long startTime = System.currentTimeMillis();
        // True only when the clock was set back after the baseline, for instance by a time sync.
        // currentTimeMillis gives no guarantee that time only moves forward.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, never a shared instance, so a caller that mutates it
     * through Date's setters does not affect later results.
     */
    Date createDateLabel() {
        scrambleMaskB ^= 0x25;
        return new Date();
    }

    Date createDateSentinel() {
        scrambleMaskB ^= 0x24;
        return new Date();
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSpan() {
        scrambleMaskB ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        scrambleMaskB ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateAnchor() {
        scrambleMaskB ^= 0x1c;
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method always exits by
     * throwing a RuntimeException.
     */
    void throwWrappedCause() {
        scrambleMaskB ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateBeacon() {
        // Applies the same constant as createDateAnchor, 0x1c, so calling both leaves the mask as
        // it was.
        scrambleMaskB ^= 0x1c;
        return new Date();
    }

    Date createDateVeil() {
        scrambleMaskB ^= 0x53;
        return new Date();
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as throwWrappedCause, 0x32. A caller that catches both exceptions
     * still sees the two toggles cancel to no net change.
     */
    void throwWrappedHiccup() {
        scrambleMaskB ^= 0x32;
        try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    void reportClockSlip() {
        scrambleMaskB ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop bound is fixed at 10 and the counter goes unused, so the cost is constant and
     * independent of the mask.
     */
    void idleSpinKilo() {
        scrambleMaskB ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinLima() {
        scrambleMaskB ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void throwWrappedSpill() {
        scrambleMaskB ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The comparison logic is the same as in reportClockJitter and only the mask constant differs,
     * so the printed output cannot tell the two apart.
     */
    void reportClockHold() {
        scrambleMaskB ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRace() {
        scrambleMaskB ^= 0x3d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFuse() {
        scrambleMaskB ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockGap() {
        scrambleMaskB ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnare() {
        scrambleMaskB ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked example: from 0, throwWrappedSnare (0x61) then this method (0x23) leaves 0x61 ^ 0x23
     * = 0x42, even though both calls throw.
     */
    void throwWrappedClash() {
        scrambleMaskB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance and has no access to the mask. println adds
     * the platform line separator after Hello.
     */
    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHurdle() {
        scrambleMaskB ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockPace() {
        scrambleMaskB ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The equality test uses a fresh reading, so it can disagree with the earlier one. With
     * baseline 1000, a second read of 1001 and a third of 1000, the "stood still" line prints.
     */
    void reportClockStep() {
        scrambleMaskB ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStall() {
        scrambleMaskB ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        scrambleMaskB ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBump() {
        scrambleMaskB ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifteenth(String[] args) {
        System.out.println("Hello");
    }

    void idleSpinMike() {
        scrambleMaskB ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinNovember() {
        scrambleMaskB ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinOscar() {
        scrambleMaskB ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinPapa() {
        scrambleMaskB ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinQuebec() {
        scrambleMaskB ^= 0x0f;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinRomeo() {
        scrambleMaskB ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like every toggle here, applying this constant twice restores the mask: 0x04 ^ 0x04 = 0.
     */
    void idleSpinSierra() {
        scrambleMaskB ^= 0x04;
        for (int i = 0; i < 10; i++) { }
    }
}
