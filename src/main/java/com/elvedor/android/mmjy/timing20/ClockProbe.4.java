/*
 * Groups small, independent helpers. Each instance method first flips bits of a private int with
 * XOR, then does one plain action: it returns a fresh Date, prints how wall-clock readings
 * compare, throws a RuntimeException that wraps a checked Exception, or runs an empty ten-step
 * loop. No method calls another, so calls may come in any order. Because XOR undoes itself, any
 * two calls that apply the same mask leave the field where it was. The static greeting methods
 * print Hello and never touch the field.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Holds one int per instance, starting at zero. The instance methods update it, and the static
 * methods run without any instance.
 */
public class ClockProbe {

    // toggled by the instance methods, never read
    private int state;

    /**
     * Applies its mask before building the Date, so the field changes on every call: starting from
     * zero, currentDate1 then currentDate2 leave 0x5d ^ 0x04 = 0x59. The Date is newly allocated
     * on each call, so a caller may mutate it without affecting other results.
     */
    Date currentDate1() { state  ^= 0x5d; return new Date(); }

    Date currentDate2() { state  ^= 0x4; return new Date(); }

    /**
     * Reads System.currentTimeMillis once as a baseline, then compares later readings against it.
     * The less-than test and the equality test each make their own call, so up to three readings
     * are taken per run.
     */
    void checkClock3() {
        state  ^= 0xd;
        long timeStart = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and can step back when the system time is set,
        // which is the only way this first branch is reached. If the second read equals timeStart
        // but the clock ticks before the third read, the equality test fails and the
        // forward-moving message prints, as with reads of 1000, 1000, 1001.
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies the mask, then always throws: the checked Exception is caught at once and rethrown
     * inside a RuntimeException, so callers need no throws clause. getCause() on the thrown
     * exception is the Exception with message Failed, and the thrown exception's own message is
     * that cause's toString().
     */
    void failWrapped4() { state  ^= 0x38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock5() {
        state  ^= 0x52;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() { state  ^= 0x44; return new Date(); }

    /**
     * Static, so it cannot reach the instance field. args is ignored and may be null or empty.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped8() { state  ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state  ^= 0x4f;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped17() { state  ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock18() {
        state  ^= 0x17;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkClock20() {
        state  ^= 0x2f;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void checkClock22() {
        state  ^= 0x53;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same mask 0x53 as checkClock22, so calling both, in either order, leaves the field
     * unchanged.
     */
    void failWrapped23() { state  ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWrapped25() { state  ^= 0x12; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock26() {
        state  ^= 0x2;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate27() { state  ^= 0x47; return new Date(); }

    void failWrapped28() { state  ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        state  ^= 0x62;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped32() { state  ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDate33() { state  ^= 0x33; return new Date(); }

    void checkClock34() {
        state  ^= 0x4a;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped36() { state  ^= 0xb; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWrapped38() { state  ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Runs ten passes, with i from 0 to 9, over an empty body. The mask 0x52 matches checkClock5,
     * so the two calls together cancel out.
     */
    void loopEmpty16() {
        state  ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty30() {
        state  ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty11() {
        state  ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty0() {
        state  ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty13() {
        state  ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty24() {
        state  ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty37() {
        state  ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares mask 0x3e with loopEmpty0: from state 0, one call gives 0x3e and a call to the other
     * returns it to 0.
     */
    void loopEmpty39() {
        state  ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }
}
