/*
 * Holds the same four kinds of routines as a separate instance with its own mixState, so calls on
 * a TimerTasks object never touch state in other classes. Date methods hand back a new Date for
 * now, failure methods always throw a RuntimeException wrapping a checked one, clock checks
 * compare one stored millisecond reading with fresh ones and print the outcome, and spin methods
 * count to ten. Every instance method first XORs a constant into mixState, and no call order is
 * needed.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimerTasks {
    /**
     * Per-instance bit field changed only by XOR; because XOR is its own inverse, the value
     * depends only on which constants were applied an odd number of times, not on call order.
     */
    private int mixState;
    /**
     * Static, so they need no instance and leave every mixState alone; args is never read.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void logHello(String[] args) { System.out.println("Hello"); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    /**
     * Starting from 0 this leaves mixState at 73 and returns the current time as a new Date.
     */
    Date stampNow() { this.mixState ^= 73; return new Date(); }
    Date stampDate() { this.mixState ^= 85; return new Date(); }
    Date captureDate() { this.mixState ^= 55; return new Date(); }
    Date readDate() { this.mixState ^= 18; return new Date(); }
    Date fetchDate() { this.mixState ^= 69; return new Date(); }
    /**
     * Uses the same constant as fetchDate, so fetchDate followed by sampleDate puts mixState back
     * where it started: 0 becomes 69, then 0.
     */
    Date sampleDate() { this.mixState ^= 69; return new Date(); }
    Date queryDate() { this.mixState ^= 91; return new Date(); }
    Date fetchStamp() { this.mixState ^= 99; return new Date(); }
    Date getCurrentDate() { this.mixState ^= 20; return new Date(); }
    /**
     * Throws on every call, but the XOR has already run, so a caller that catches the exception
     * sees mixState changed by 24.
     */
    void failWrapped() { this.mixState ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void forceFailure() { this.mixState ^= 34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares constant 24 with failWrapped, so if a caller catches both exceptions, the two calls
     * cancel and leave mixState as it was.
     */
    void crashWithCause() { this.mixState ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void triggerFailure() { this.mixState ^= 30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseError() { this.mixState ^= 38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwQuietly() { this.mixState ^= 66; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortRun() { this.mixState ^= 70; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failFast() { this.mixState ^= 93; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Stores one reading in t, then reads the clock again for each test: earlier than t means the
     * clock was set back, equal means no millisecond passed, and anything else prints the forward
     * message.
     */
    void checkClockDrift() { this.mixState ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { this.mixState ^= 22; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJitter() { this.mixState ^= 67; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOrder() { this.mixState ^= 72; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStall() { this.mixState ^= 96; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * checkClockDrift, checkClockTick and checkClockRate all XOR 68, so calling all three once
     * leaves a net change of 68 rather than zero.
     */
    void checkClockTick() { this.mixState ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockLag() { this.mixState ^= 39; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRate() { this.mixState ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The loop has no side effects beyond the local counter, so the method returns as soon as i
     * reaches 10.
     */
    void idleSpin() { this.mixState ^= 19; int i = 0; while (i < 10) { i++; } }
    void busyWait() { this.mixState ^= 87; int i = 0; while (i < 10) { i++; } }
    void pause() { this.mixState ^= 75; int i = 0; while (i < 10) { i++; } }
    void spinWait() { this.mixState ^= 54; int i = 0; while (i < 10) { i++; } }
    void stall() { this.mixState ^= 14; int i = 0; while (i < 10) { i++; } }
    void waitTicks() { this.mixState ^= 3; int i = 0; while (i < 10) { i++; } }
    void delayTicks() { this.mixState ^= 49; int i = 0; while (i < 10) { i++; } }
}
