/*
 * Holds one private int that every instance method changes with XOR before doing a small fixed
 * action: it reads the system clock and prints which way it moved, returns a new Date, runs an
 * empty loop, or throws. The static methods only print a greeting and ignore their array argument.
 * flags is the only state shared between calls. XOR is commutative, so its value depends on which
 * methods ran and how many times each ran, not on their order. No method needs another to run
 * first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockWorker {

    /**
     * Starts at 0, the Java default for an int field. Each method flips a fixed set of bits, so
     * calling the same method twice restores the earlier value. For example, 0 ^ 0x28 ^ 0x28 = 0,
     * while raiseError followed by raiseFailure leaves 0x28 ^ 0x23 = 0x0b.
     */
    private int flags;

    /**
     * Flips its bits before it throws, so the change to flags stays even though the call always
     * ends in a RuntimeException. Callers must catch that exception to go on, and getCause() on it
     * returns the checked Exception with message Failed.
     */
    void raiseError() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method throw without
            // declaring a throws clause.
            throw new RuntimeException(e);
        }

    }

    /**
     * Same throw path as raiseError, flipping mask 0x23 instead.
     */
    void raiseFailure() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseFault() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Takes one clock reading and compares later readings with it, printing exactly one of three
     * messages. If the clock steps backward between the first two reads, for example after a
     * system time adjustment, the first branch is taken.
     */
    void checkClockSkew() {
        flags ^= 0x3b;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This makes a third, fresh read rather than reusing the one tested above. With
            // initial 1000, second read 1000 and third read 1001, the method prints that time is
            // moving forward.
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs the same three-way clock comparison as checkClockSkew and differs only in the mask it
     * flips.
     */
    void checkClockDrift() {
        flags ^= 0x14;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never dereferences args, so null is accepted, and it touches no instance state.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a new Date set to the time of the call, so each caller gets its own object. The mask
     * 0x29 matches idleOne, so calling both leaves flags as it was.
     */
    Date currentDate() {
        flags ^= 0x29;
        return new Date();
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same clock comparison; because every read is separate, two calls made in one millisecond can
     * still print different messages.
     */
    void checkClockRun() {
        flags ^= 0x38;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockStep() {
        flags ^= 0x36;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLag() {
        flags ^= 0x37;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Uses mask 0x08, which stampDate and idleTwo also use. Any two of those three calls cancel
     * each other, while an odd number of them leaves bit 3 set.
     */
    void checkClockHalt() {
        flags ^= 0x08;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same clock comparison with mask 0x2d; the messages go to standard output only, and nothing
     * is returned to the caller.
     */
    void checkClockSync() {
        flags ^= 0x2d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x57 with failFast and idleFour. Starting from 0, calling nowStamp and then
     * failFast brings flags back to 0, even though failFast throws.
     */
    Date nowStamp() {
        flags ^= 0x57;
        return new Date();
    }

    Date nowDate() {
        flags ^= 0x48;
        return new Date();
    }

    /**
     * Like raiseError, it changes flags first and then always throws a RuntimeException that wraps
     * a checked Exception.
     */
    void failFast() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    void checkClockTick() {
        flags ^= 0x07;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same clock comparison with mask 0x5c.
     */
    void checkClockWarp() {
        flags ^= 0x5c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    void checkClockHold() {
        flags ^= 0x05;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Shares mask 0x04 with checkClockMark, so calling both restores bit 2 whatever the clock
     * reads showed.
     */
    void checkClockPause() {
        flags ^= 0x04;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    void checkClockGap() {
        flags ^= 0x1e;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Gives the same kind of result as currentDate and nowDate, a new Date for the current time.
     * Only the mask differs, and this one cancels with checkClockHalt.
     */
    Date stampDate() {
        flags ^= 0x08;
        return new Date();
    }


    void checkClockEdge() {
        flags ^= 0x10;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    void checkClockSpan() {
        flags ^= 0x59;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Always throws after flipping 0x26, so code after a call to it in the same block runs only if
     * the exception is caught.
     */
    void abortRun() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Its mask 0x04 undoes the flip made by checkClockPause.
     */
    void checkClockMark() {
        flags ^= 0x04;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }


    void checkClockProbe() {
        flags ^= 0x35;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Same clock comparison with the smallest mask in the class, 0x02, which touches only bit 1.
     */
    void checkClockTrace() {
        flags ^= 0x02;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop counts from 0 to 9 and has no body, so the XOR is this method's only lasting
     * effect.
     */
    void idleOne() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x08 ties this method to checkClockHalt and stampDate: calling it after either one
     * clears bit 3 again.
     */
    void idleTwo() {
        flags ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        flags ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop, flipping 0x4c.
     */
    void idleFive() {
        flags ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
