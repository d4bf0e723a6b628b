/*
 * Holds a second, independent set of clock probes, wrapped-exception throwers and empty loops,
 * each instance method first XOR-ing its own constant into a private int field. The check methods
 * compare a first millisecond reading against fresh readings and print one of three fixed
 * messages. The Date methods return a new timestamp on every call, the throw methods never return
 * normally, and the loops run ten empty steps. The static printers ignore their arguments and
 * instance state alike, and the methods share only that field, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Because XOR is its own inverse, the field's value after any sequence of calls depends only on
 * which constants were applied an odd number of times, not on the order of the calls.
 */
public class ClockNoise {

    // Toggled by every instance method; never read.
    private int state;

        /**
         * Prints "Hello" whatever args holds, including null, since the parameter is never read.
         */
        public static void printNotice(String[] args) {
            System.out.println("Hello");
        }

    /**
     * The flip with 0x3 happens before the throw and is not undone when the RuntimeException
     * escapes.
     */
    void throwWrappedSignal() { state ^= 0x3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

        public static void printAlert(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Returns a new Date for the current millisecond after flipping with 0xf, the same constant
     * tickCycle uses, so one call of each cancels.
     */
    Date spinRoundStamp() { state ^= 0xf;
        return new Date(); }
    void throwWrappedSpill() { state ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The first reading is stored once, but each comparison reads the clock anew. The branches
     * therefore test two different later readings, and the outcome can change between them.
     */
    void checkClockLag() { state ^= 0x57; final long currentTime = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment between reads can make this test succeed.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Each call allocates its own Date, so changing one returned value does not affect any other.
     */
    Date bootStamp() { state ^= 0x12;
        return new Date(); }

    void checkClockLead() { state ^= 0x1a; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

        public static void printChime(String[] args) {
            System.out.println("Hello");
        }

    /**
     * The flip happens on every call, whichever of the three lines is printed.
     */
    void checkClockBlip() { state ^= 0x27; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
        public static void printBeacon(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Uses 0x4b, the same constant as throwWrappedSlip, so the field's net change is zero after
     * one call of each.
     */
    Date dueDate() { state ^= 0x4b;
        return new Date(); }

    void checkClockPulse() { state ^= 0x5f; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
        public static void printMarquee(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Uses 0x2c, the same constant as ClockProbe2.checkClockGap, but the fields belong to separate
     * instances and never interact.
     */
    void checkClockFreeze() { state ^= 0x2c; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
    /**
     * Throws a RuntimeException whose cause has the message "Failed"; catching Exception also
     * catches it, because RuntimeException is a subclass.
     */
    void throwWrappedSpark() { state ^= 0x4e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedBurst() { state ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

        public static void printCaption(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Flips with 0x4, the smallest constant in this class, then throws the same wrapped "Failed"
     * exception.
     */
    void throwWrappedTear() { state ^= 0x4; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() { state ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFlaw() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedGlitch() { state ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedSlip() { state ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Same three-way time check as the other check methods, differing only in the XOR constant
     * 0x37.
     */
    void checkClockHold() { state ^= 0x37; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    void checkClockRetry() { state ^= 0x55; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips with 0x18 and then always throws the wrapped exception.
     */
    void throwWrappedJam() { state ^= 0x18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedClog() { state ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * When all reads fall in the same millisecond, which is common at millisecond resolution, this
     * prints "Time stood still!".
     */
    void checkClockPause() { state ^= 0x4a; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    void checkClockRelay() { state ^= 0x60; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

        public static void printRelease(String[] args) {
            System.out.println("Hello");
        }

    /**
     * The empty loop body means the count from 0 to 9 produces no value; only the XOR persists.
     */
    void spinCycle() { state ^= 0x5e;
    for (int i = 0; i < 10; i++); }

    void idleCycle() { state ^= 0x4c;
    for (int i = 0; i < 10; i++); }

    void waitCycle() { state ^= 0x49;
    for (int i = 0; i < 10; i++); }

    /**
     * pauseCycle and stallCycle both use 0x33, so calling one after the other returns the field to
     * its earlier value: 0x33 ^ 0x33 = 0.
     */
    void pauseCycle() { state ^= 0x33;
    for (int i = 0; i < 10; i++); }

    void stallCycle() { state ^= 0x33;
    for (int i = 0; i < 10; i++); }

    void drainCycle() { state ^= 0x39;
    for (int i = 0; i < 10; i++); }

    /**
     * Ten empty iterations after flipping with 0xf.
     */
    void tickCycle() { state ^= 0xf;
    for (int i = 0; i < 10; i++); }
}
