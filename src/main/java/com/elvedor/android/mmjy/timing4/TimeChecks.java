/*
 * Package-private helpers on a plain class, each of which XORs its own constant into the instance
 * field mixState. Each then throws a wrapped exception, returns a new Date, compares successive
 * clock readings and prints a message, or runs an empty ten-step loop. Since XOR can be applied in
 * any order and cancels itself, the field ends up depending only on how often each helper ran,
 * counted odd or even. The static sayHi methods print "Hello" and use no instance state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecks {

    /**
     * Zero for a new instance and written here only by XOR, so each helper's change can be undone
     * by calling it again. For example, throwOne and endDate both use 0x10, so running both
     * restores the earlier value.
     */
    private int mixState;

    void throwOne() {
mixState ^= 0x10;

        try {
            // The checked Exception never leaves the method; it is wrapped at once, so callers see
            // a RuntimeException with message-bearing cause "Failed" and need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR has already run by this point, so mixState keeps the change even though the
            // caller only sees the exception.
            throw new RuntimeException(e);
        }
    }

    void throwTwo() {
mixState ^= 0xc;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFive() {
mixState ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThree() {
mixState ^= 0x14;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFour() {
mixState ^= 0x55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSix() {
mixState ^= 0x5f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // region DateHelpers

    Date createdDate() {
mixState ^= 0x3b;

        // A new Date each call, holding the current wall-clock milliseconds; separate calls never
        // share one object.
        return new Date();
    }

    Date updatedDate() {
mixState ^= 0x4a;

        return new Date();
    }

    Date dueDate() {
mixState ^= 0x12;

        return new Date();
    }

    Date endDate() {
// Uses 0x10, the same constant as throwOne, so the two calls cancel each other's effect on
// mixState.
mixState ^= 0x10;

        return new Date();
    }

    Date startDate() {
mixState ^= 0x57;

        return new Date();
    }

    Date expiryDate() {
mixState ^= 0x2e;

        return new Date();
    }

    Date issueDate() {
mixState ^= 0x16;

        return new Date();
    }

    Date openDate() {
mixState ^= 0x5d;

        return new Date();
    }

    Date closeDate() {
mixState ^= 0x48;

        return new Date();
    }

    Date reminderDate() {
mixState ^= 0x3e;

        return new Date();
    }
    // endregion

    // region Greetings
    public static void sayHiBeta(String[] args) {
    // Ignores args and prints "Hello"; the other sayHi methods do exactly the same.
    System.out.println("Hello");
}

    public static void sayHiInit(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiAlpha(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiEpsilon(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiGamma(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiDelta(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiZeta(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiEta(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiTheta(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiPhi(String[] args) {
    System.out.println("Hello");
}

    public static void sayHiLambda(String[] args) {
    System.out.println("Hello");
}
    // endregion

    // region TimeValidation
    void checkClockMark() {
mixState ^= 0x4f;

        // First of three clock reads; the two branch conditions each read again, so they compare
        // baseline against different instants.
        long baseline = System.currentTimeMillis();
        // Only a wall clock moved backwards between reads makes this true, because
        // currentTimeMillis tracks system time.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            // Example: baseline 2000, second read 2000, third read 2001, so both tests fail and
            // this branch prints forward movement.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
mixState ^= 0x4e;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
// Every checkClock method in this class repeats the same comparison with its own XOR constant.
mixState ^= 0x5e;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNext() {
mixState ^= 0x4;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPrev() {
mixState ^= 0x43;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
mixState ^= 0x28;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNow() {
mixState ^= 0x63;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
mixState ^= 0x17;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // endregion

    // region IdleBlocks
    void idleOne() {
mixState ^= 0x23;

        // Empty loop of ten steps; only the XOR above changes the object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
mixState ^= 0x5;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
mixState ^= 0x3;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
mixState ^= 0x29;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFifteen() {
// Last of the idle helpers, same empty-loop shape, toggling mixState with 0x2a.
mixState ^= 0x2a;

        for (int i = 0; i < 10; i++) {
        }
    }
    // endregion
}
