/*
 * Keeps one private int, mixLevel, that each instance method XORs with a fixed constant before
 * doing one of four things. It returns a new Date for now, compares a captured
 * System.currentTimeMillis value with later reads and prints which way time moved, throws a
 * RuntimeException wrapping a checked Exception, or spins an empty ten-step loop. The five static
 * print methods take no state and print Hello. Nothing here calls anything else, so calls may come
 * in any order. Many constants recur across methods, so a pair such as readInstant and delayLoop
 * (both 92) cancels in mixLevel.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TickWorker {
    /**
     * Starts at 0. From there, readTimestamp (11) then readInstant (92) gives 0001011 ^ 1011100 =
     * 1010111, which is 87.
     */
    private int mixLevel;

    /**
     * args is not read, so null, empty and filled arrays behave the same. The method only prints
     * Hello followed by the line separator.
     */
    public static void printMessage(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printRoster(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printPrompt(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printReport(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printRecap(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * Creates a fresh Date per call, set to the current milliseconds since the epoch, and keeps no
     * value between calls.
     */
    Date readTimestamp() {
        mixLevel ^= 11;
        return new Date();
    }

    Date readInstant() {
        mixLevel ^= 92;
        return new Date();
    }

    /**
     * 49 is also used by checkClockTrend, so calling each once restores mixLevel.
     */
    Date readMoment() {
        mixLevel ^= 49;
        return new Date();
    }

    /**
     * The first read is stored and each comparison makes its own new read, so the printed result
     * reflects up to three clock samples.
     */
    void checkClockNudge() {
        mixLevel ^= 48;
        long captured = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back, and that is the only way this
        // branch can run.
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // For example, captured is 5000 and the read in the first test is 5000, so that test
            // fails. If this read is 5001, the forward message prints even though an earlier read
            // matched.
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses 41, as loopHold does, so the two calls cancel.
     */
    void checkClockTilt() {
        mixLevel ^= 41;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 75 with waitBeat, so one call of each leaves mixLevel unchanged.
     */
    void checkClockDip() {
        mixLevel ^= 75;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockWarp() {
        mixLevel ^= 89;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * mixLevel changes before the throw and is not rolled back. Calling throwGlitch twice and
     * catching both leaves it as before, since 5 ^ 5 = 0.
     */
    void throwGlitch() {
        mixLevel ^= 5;
        try {
            // The checked Exception never leaves the method. It is caught at once and carried as
            // the cause of the unchecked one, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        mixLevel ^= 49;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFlow() {
        mixLevel ^= 61;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockBlink() {
        mixLevel ^= 22;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwTremor() {
        mixLevel ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStrain() {
        mixLevel ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSnag() {
        mixLevel ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwJam() {
        mixLevel ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 83 here matches waitLoop, so calling both leaves mixLevel where it was.
     */
    void checkClockSnap() {
        mixLevel ^= 83;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 14 matches pauseLoop, so the pair cancels.
     */
    void checkClockPulse() {
        mixLevel ^= 14;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The empty loop runs ten steps on a local counter, so only the XOR with 30 persists.
     */
    void holdPause() {
        mixLevel ^= 30;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void waitBeat() {
        mixLevel ^= 75;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void spinIdle() {
        mixLevel ^= 88;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void loopHold() {
        mixLevel ^= 41;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void pauseLoop() {
        mixLevel ^= 14;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    /**
     * Like the other throw methods, it never returns normally, and the caller must catch
     * RuntimeException to continue.
     */
    void throwCollapse() {
        mixLevel ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        mixLevel ^= 83;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void sleepCycle() {
        mixLevel ^= 34;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void stallLoop() {
        mixLevel ^= 51;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void idleWait() {
        mixLevel ^= 78;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void delayLoop() {
        mixLevel ^= 92;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void throwSpill() {
        mixLevel ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSever() {
        mixLevel ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 95 with throwStrain. Because throwStrain always throws, a caller that catches its
     * exception can still cancel the pair.
     */
    void yieldLoop() {
        mixLevel ^= 95;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void spinDelay() {
        mixLevel ^= 70;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void waitPause() {
        mixLevel ^= 73;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void checkClockSurge() {
        mixLevel ^= 72;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 47 is used by no other method in this class, so no single other call undoes it.
     */
    void holdDelay() {
        mixLevel ^= 47;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

}
