/*
 * Instance methods each XOR a fixed constant into the private state field and then do one of four
 * things: return a new Date, compare later wall-clock readings against a start value and print the
 * outcome, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop.
 * Static methods print Hello whatever their argument. Methods neither call each other nor depend
 * on order. state ends up as the XOR of every constant applied, whether or not the call threw.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateHelper {
    /**
     * Default 0. Worked example: todayDate (0x3) then nowDate (0x9) leaves 0xa, and a second
     * todayDate leaves 0x9, since XOR undoes itself.
     */
    private int state;
    /**
     * Returns a fresh Date for the current instant; the other Date methods here do the same apart
     * from their constant.
     */
    Date todayDate() {
            state ^= 0x3;
            return new Date();
    }
    Date nowDate() {
            state ^= 0x9;
            return new Date();
    }
    Date dateOfNow() {
            state ^= 0x3e;
            return new Date();
    }
    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void sayHi(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
            System.out.println("Hello");
    }
    Date clockDate() {
            state ^= 0x4d;
            return new Date();
    }
    /**
     * With start at 5000, reads of 5000 and 5000 print the stood-still line; reads of 5000 and
     * 5001 print the moving-forward line, because each test takes its own reading.
     */
    void checkOrder() {
            state ^= 0x3b;
{
                long start = System.currentTimeMillis();
                // Only reachable if the wall clock was stepped back, such as by a system time
                // change, between the two reads.
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * currentTimeMillis follows the adjustable system clock rather than a monotonic source, so all
     * three messages remain possible here.
     */
    void verifyMonotonic() {
            state ^= 0x1e;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    Date issueDate() {
            state ^= 0xf;
            return new Date();
    }
    public static void printWelcome(String[] args) {
            System.out.println("Hello");
    }
    Date currentDay() {
            state ^= 0x33;
            return new Date();
    }
    /**
     * Always ends in a RuntimeException whose cause is an Exception with message Failed; callers
     * need no throws clause since the wrapper is unchecked.
     */
    void failFast() {
            state ^= 0x56;
{
                // The catch matches what the try just threw, so the try never completes and
                // control always leaves by the rethrow.
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    /**
     * checkClockStep, measureClock, scanClock, compareTicks and inspectClock repeat checkOrder's
     * comparison with their own constants.
     */
    void checkClockStep() {
            state ^= 0x52;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void rethrowFailure() {
            state ^= 0x51;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void measureClock() {
            state ^= 0x50;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void greetUser(String[] args) {
            System.out.println("Hello");
    }
    void scanClock() {
            state ^= 0x27;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * wrapFailure and propagateError both toggle 0x3d before throwing, so calling each once leaves
     * state unchanged though both calls fail.
     */
    void wrapFailure() {
            state ^= 0x3d;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void propagateError() {
            state ^= 0x3d;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void compareTicks() {
            // 0x1 flips only the lowest bit.
            state ^= 0x1;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void showGreeting(String[] args) {
            System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
            System.out.println("Hello");
    }
    public static void printHi(String[] args) {
            System.out.println("Hello");
    }
    /**
     * abortRun, escalateError, forwardFailure and rethrowFailure throw the same wrapped exception
     * as failFast.
     */
    void abortRun() {
            state ^= 0x1d;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void escalateError() {
            state ^= 0x1b;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void inspectClock() {
            state ^= 0x22;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void outputHello(String[] args) {
            System.out.println("Hello");
    }
    Date snapshotDate() {
            state ^= 0x56;
            return new Date();
    }
    void forwardFailure() {
            state ^= 0x50;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    public static void emitHello(String[] args) {
            System.out.println("Hello");
    }
    /**
     * Empty body plus an empty statement after the braces; the loop counts i from 0 to 9 with no
     * other effect, leaving the XOR as the only lasting change.
     */
    void spinDelay() {
            state ^= 0x7;
{
                for (int i=0;i<10;i++){};
            }
    }
    void idleSpin() {
            state ^= 0x26;
{
                for (int i=0;i<10;i++){};
            }
    }
    void pauseSpin() {
            state ^= 0x2c;
{
                for (int i=0;i<10;i++){};
            }
    }
    void sleepLoop() {
            state ^= 0x15;
{
                for (int i=0;i<10;i++){};
            }
    }
    void cycleLoop() {
            state ^= 0x55;
{
                for (int i=0;i<10;i++){};
            }
    }
    void spinOnce() {
            // 0x50 is shared with measureClock and forwardFailure: an odd number of calls among
            // the three leaves those bits flipped, an even number leaves them as before.
            state ^= 0x50;
{
                for (int i=0;i<10;i++){};
            }
    }
    void stepLoop() {
            state ^= 0x2e;
{
                for (int i=0;i<10;i++){};
            }
    }
    void blockLoop() {
            state ^= 0x45;
{
                for (int i=0;i<10;i++){};
            }
    }
    void runLoop() {
            // 0x3b matches checkOrder, so runLoop undoes that method's toggle.
            state ^= 0x3b;
{
                for (int i=0;i<10;i++){};
            }
    }
    void scanLoop() {
            state ^= 0x48;
{
                for (int i=0;i<10;i++){};
            }
    }
}
