/*
 * Plain class with only the default constructor, holding package-private helpers that each XOR
 * their own constant into the instance field mixState. After that, each helper either compares
 * successive clock readings and prints a message, returns a new Date, throws a wrapped exception,
 * or runs an empty ten-step loop. Every instance keeps its own mixState, separate from the
 * same-named fields of the other classes in this package. The static greet methods touch no
 * instance state and only print "Hello".
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockChecks {

    /**
     * Zero when the object is built and changed here only by XOR, so its value reflects which
     * helpers ran an odd number of times. For example, checkClockOffset and idleFifteen both use
     * 0x46 and undo each other.
     */
    private int mixState;

    // region TimeValidation
    void checkClockOffset() {
mixState ^= 0x46;

        // baseline is the first of up to three clock reads; a backward jump of the system clock
        // between reads is the only way to reach the first message.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            // If the millisecond changes before either later read, say baseline 5000 and both
            // later reads 5001, neither test matches and this branch prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
mixState ^= 0x60;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
// checkClockRange, startDate and the activity's onCreate all use 0x3f, but here it toggles this
// object's own field only.
mixState ^= 0x3f;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCycle() {
mixState ^= 0x4d;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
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

    void checkClockFlow() {
mixState ^= 0x1a;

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

    // region Greetings
    public static void greetAdmin(String[] args) {
    // Ignores args; each greet method in this class only writes "Hello" to standard output.
    System.out.println("Hello");
}

    public static void greetUser(String[] args) {
    System.out.println("Hello");
}

    public static void greetMember(String[] args) {
    System.out.println("Hello");
}

    public static void greetGuest(String[] args) {
    System.out.println("Hello");
}

    public static void greetOwner(String[] args) {
    System.out.println("Hello");
}

    public static void greetVisitor(String[] args) {
    System.out.println("Hello");
}
    // endregion

    Date startDate() {
mixState ^= 0x3f;

        // Every date helper returns a separate new Date stamped with the current time, whatever
        // its name.
        return new Date();
    }

    Date endDate() {
mixState ^= 0x58;

        return new Date();
    }

    Date issueDate() {
mixState ^= 0x60;

        return new Date();
    }

    Date expiryDate() {
mixState ^= 0x44;

        return new Date();
    }

    Date pendingDate() {
// pendingDate and idleEleven both use 0x5, so calling both leaves mixState unchanged.
mixState ^= 0x5;

        return new Date();
    }

    Date reminderDate() {
mixState ^= 0xc;

        return new Date();
    }

    Date openDate() {
mixState ^= 0x2a;

        return new Date();
    }

    Date closeDate() {
mixState ^= 0x1b;

        return new Date();
    }

    Date cutoffDate() {
mixState ^= 0x3;

        return new Date();
    }

    // region ErrorHandling
    void throwFirst() {
mixState ^= 0x3c;

        try {
            // Caught and rethrown at once as a RuntimeException with this Exception as its cause,
            // so every throw method here always completes abruptly after its XOR.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSecond() {
mixState ^= 0x50;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThird() {
mixState ^= 0x4b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFourth() {
mixState ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFifth() {
mixState ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // endregion

    // region IdleBlocks
    void idleTwo() {
mixState ^= 0xc;

        // Empty body run ten times; the XOR before it is the method's only effect on the object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleOne() {
mixState ^= 0x24;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFifteen() {
mixState ^= 0x46;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
mixState ^= 0x28;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
mixState ^= 0x61;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
mixState ^= 0x30;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSeven() {
mixState ^= 0x13;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleEight() {
mixState ^= 0x7;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleNine() {
mixState ^= 0x4b;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
mixState ^= 0x19;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleEleven() {
// Shares 0x5 with pendingDate, as noted above.
mixState ^= 0x5;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwelve() {
mixState ^= 0x2b;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThirteen() {
mixState ^= 0x32;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFourteen() {
// Same empty-loop shape as every idle method above; only the constant differs.
mixState ^= 0xb;

        for (int i = 0; i < 10; i++) {
        }
    }
    // endregion
}
