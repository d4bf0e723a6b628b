/*
 * Collects a third set of independent probes built on the same pattern: each instance method XORs
 * a constant into one private int field, then either runs the clock comparison, returns a new
 * Date, throws a wrapped exception or spins through ten empty steps. The check methods hold one
 * millisecond reading and test it against two later ones, picking one of three printed lines.
 * Static printers write "Hello" and ignore both their argument and the field. Nothing calls across
 * methods or classes, so no setup or ordering is needed before any call.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Instances do not share the field, so the probes of one instance never alter another instance's
 * value.
 */
public class ClockRelay {

    // Toggled by every instance method; never read.
    private int state;

    /**
     * Returns a new Date at the current millisecond after flipping with 0x4d.
     */
    Date pulseStamp() { state ^= 0x4d;
        return new Date(); }

    Date rawStamp() { state ^= 0x5e;
        return new Date(); }
    /**
     * The second and third clock reads both happen after the stored one. If the clock advances
     * between them, the middle test can fail even though the first read and the second matched.
     */
    void checkClockBeat() { state ^= 0x49; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
    /**
     * Wraps the checked "Failed" exception in a RuntimeException, so callers need no throws clause
     * and can recover the original through getCause().
     */
    void throwWrappedGrip() { state ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

        public static void printEcho(String[] args) {
            System.out.println("Hello");
        }
    /**
     * Uses 0x36, the same constant as tickRound, so one call of each leaves the field as it was.
     */
    Date clockStamp() { state ^= 0x36;
        return new Date(); }

    void throwWrappedLatch() { state ^= 0x22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockNudge() { state ^= 0xf; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Flips with 0x16 and then throws the same wrapped "Failed" exception as the other throw
     * methods.
     */
    void throwWrappedKnot() { state ^= 0x16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Shares 0x57 with freshStamp: starting from 0, calling both gives 0 ^ 0x57 ^ 0x57 = 0.
     */
    Date sampleStamp() { state ^= 0x57;
        return new Date(); }

        public static void printSignal(String[] args) {
            System.out.println("Hello");
        }
    void throwWrappedStall() { state ^= 0x34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses 0x60, as spinRound does, so the pair cancels on the field.
     */
    Date sessionStamp() { state ^= 0x60;
        return new Date(); }
    void throwWrappedRelay() { state ^= 0x12; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date tokenStamp() { state ^= 0x3;
        return new Date(); }

    /**
     * Prints exactly one of the three lines per call, chosen from fresh readings taken at each
     * test.
     */
    void checkClockSwing() { state ^= 0x3c; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
        public static void printFlyer(String[] args) {
            System.out.println("Hello");
        }

    void checkClockSweep() { state ^= 0x5; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
        public static void printRibbon(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Same comparison as the other check methods, differing only in the XOR constant 0x62.
     */
    void checkClockPhase() { state ^= 0x62; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    Date mintStamp() { state ^= 0x4e;
        return new Date(); }

    /**
     * Only a clock set backwards between reads produces the first message.
     */
    void checkClockBounce() { state ^= 0x8; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
        public static void printBadge(String[] args) {
            System.out.println("Hello");
        }
        public static void printBulletin(String[] args) {
            System.out.println("Hello");
        }
    /**
     * Always throws after flipping with 0x40, so it never returns to the caller normally.
     */
    void throwWrappedPatch() { state ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

        public static void printSlogan(String[] args) {
            System.out.println("Hello");
        }

        public static void printMotto(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Shares 0x22 with throwWrappedLatch, so one call of each cancels on the field.
     */
    void checkClockWobble() { state ^= 0x22; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Each call returns a distinct Date object, though two close calls may hold the same
     * millisecond value.
     */
    Date lastStamp() { state ^= 0xb;
        return new Date(); }

    Date firstStamp() { state ^= 0x55;
        return new Date(); }

    /**
     * Flips with 0x4b, then applies the same three-read comparison as the other check methods.
     */
    void checkClockStall() { state ^= 0x4b; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    Date freshStamp() { state ^= 0x57;
        return new Date(); }

    void checkClockNotch() { state ^= 0x23; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

            /**
             * Ignores args, like every static printer here, so a null array gives the same output.
             */
            public static void printEcho2(String[] args) {
                System.out.println("Hello");
            }

    /**
     * Ten empty iterations. The loop computes nothing, and the XOR with 0x60 is the only change
     * left behind.
     */
    void spinRound() { state ^= 0x60;
    for (int i = 0; i < 10; i++); }

    void idleRound() { state ^= 0x34;
    for (int i = 0; i < 10; i++); }

    void waitRound() { state ^= 0x38;
    for (int i = 0; i < 10; i++); }

    void pauseRound() { state ^= 0x20;
    for (int i = 0; i < 10; i++); }

    /**
     * Same empty ten-step loop, flipping with 0x5b.
     */
    void drainRound() { state ^= 0x5b;
    for (int i = 0; i < 10; i++); }

    /**
     * Runs the same empty loop after flipping with 0x36, the constant clockStamp also uses.
     */
    void tickRound() { state ^= 0x36;
    for (int i = 0; i < 10; i++); }
}
