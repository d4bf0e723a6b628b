/*
 * Holds another set of greeting printers, clock-order checks, failure throwers, Date factories and
 * empty loops. Each instance method first folds its own constant into bitState by XOR. The field's
 * final value depends only on how many times each method ran, and a pair of methods with equal
 * masks cancels. Methods are independent, and none requires another to run first.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeTestC {
    /**
     * Begins at 0 and is only XORed, so repeating any one method restores the previous value.
     */
    private int bitState;
    /**
     * The arguments array is unused, so any value, including null, behaves the same; the output is
     * the line Hello.
     */
    public static void emitHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] arguments) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void greetCrowd(String[] arguments) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] arguments) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }
    void checkClockOrder() {

        // 0x44 ^ 0x77 = 0x33, the same mask as forceFailure, so calling both leaves bitState
        // unchanged.
        this.bitState = bitState ^ 0x44 ^ 0x77;
// The branches each read the clock afresh. The middle branch needs that third reading to equal t1,
// and the first needs the wall clock to have gone backwards.
final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockOrder() {

        this.bitState ^= 0x12^0x1e;
final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockOrder() {

        // XOR with 0x0 changes nothing, so the net mask is just 0x6.
        this.bitState = bitState ^ 0x6 ^ 0x0;
final long p1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < p1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {

        this.bitState ^= 0x4F^0x56;
// The catch variable is final, so the exact exception thrown is the one wrapped as the cause of
// the RuntimeException. The method can never return normally.
try {
            throw new Exception("Failed");
        } catch (final Exception exc) {
            throw new RuntimeException(exc);
        }
    }
    void raiseFailure() {

        this.bitState ^= 0x5A^0x5;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void signalFailure() {

        // 0x11 ^ 0x0 = 0x11.
        this.bitState ^= 0x11^0x0;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void wrapFailure() {

        this.bitState ^= 0x3E^0x1;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void escalateFailure() {

        this.bitState ^= 0x59^0xf;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void propagateFailure() {

        this.bitState ^= 0x21^0x1e;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void reportFailure() {

        this.bitState ^= 0x4d;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void emitFailure() {

        this.bitState ^= 0x5;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void triggerFailure() {

        this.bitState ^= 0x9;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void forceFailure() {

        this.bitState ^= 0x33;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    void failFast() {

        this.bitState ^= 0x3;
try {
            throw new Exception("Failed");
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
    }
    Date takeTimestamp() {

        this.bitState ^= 0x18^0x0;
// Storing the Date in a final local before returning gives the same result as returning new Date()
// directly: a fresh object per call.
final Date date = new Date();
        return date;
    }
    Date readCurrentDate() {

        this.bitState ^= 0x1E^0x30;
final Date date = new Date();
        return date;
    }
    Date makeDate() {

        this.bitState = bitState ^ 0x19 ^ 0x10;
final Date date = new Date();
        return date;
    }
    Date snapshotDate() {

        this.bitState ^= 0x15;
final Date date = new Date();
        return date;
    }
    Date fetchDate() {

        // 0x6 ^ 0x46 = 0x40, a single bit.
        this.bitState = bitState ^ 0x6 ^ 0x46;
final Date date = new Date();
        return date;
    }
    Date createDate() {

        this.bitState ^= 0x6E^0x27;
final Date date = new Date();
        return date;
    }
    Date obtainDate() {

        this.bitState ^= 0x61;
final Date date = new Date();
        return date;
    }
    void idleLoop() {

        this.bitState ^= 0x44;
// The pre-increment yields the same ten iterations as x++, because the expression value is unused.
// The body is empty, so nothing is observable.
for (int x = 0; x < 10; ++x) {}
    }
    void spinIdle() {

        this.bitState ^= 0x79^0x61;
for (int x = 0; x < 10; ++x) {}
    }
    void tickLoop() {

        this.bitState ^= 0x21;
for (int x = 0; x < 10; ++x) {}
    }
    void pauseBriefly() {

        this.bitState ^= 0x39;
for (int x = 0; x < 10; ++x) {}
    }
    void busyWait() {

        this.bitState ^= 0x36;
for (int x = 0; x < 10; ++x) {}
    }
    void delayCycle() {

        this.bitState ^= 0x5b;
for (int x = 0; x < 10; ++x) {}
    }
    void spinEight() {

        // 0x5 ^ 0x1d = 0x18. The loop runs ten iterations regardless of the method's name.
        this.bitState = bitState ^ 0x5 ^ 0x1d;
for (int x = 0; x < 10; ++x) {}
    }
    void spinTen() {

        this.bitState = bitState ^ 0x63 ^ 0x30;
for (int x = 0; x < 10; ++x) {}
    }
    void stallThread() {

        // 0x2C ^ 0x66 = 0x4a.
        this.bitState ^= 0x2C^0x66;
for (int x = 0; x < 10; ++x) {}
    }
}
