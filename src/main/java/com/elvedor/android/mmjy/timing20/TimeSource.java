/*
 * Supplies Date objects along with the same companion helpers as the other classes in this
 * package. Every instance method XORs a fixed mask into a per-instance int, then returns a new
 * Date, compares clock readings, throws a wrapped exception, or loops ten times without effect.
 * Static methods only print Hello. No call order is required; the only shared state is that int,
 * which starts at zero and after any sequence of calls equals the XOR of the masks applied.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeSource {
    // toggled by the instance methods, never read
    private int state;

    /**
     * Each call returns a distinct Date holding the current time to the millisecond. Two calls
     * within one millisecond yield objects that are equal() but are not the same reference.
     */
    Date currentDate1() { state  ^= 0x55; return new Date(); }

    Date currentDate2() { state  ^= 0x50; return new Date(); }

    Date currentDate3() { state  ^= 0x25; return new Date(); }

    Date currentDate4() { state  ^= 0x48; return new Date(); }

    /**
     * Mask 0x43 is also used by failWrapped34, so a caller that catches both RuntimeExceptions
     * ends with the field unchanged.
     */
    void failWrapped5() { state  ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() { state  ^= 0x59; return new Date(); }

    /**
     * Prints exactly one of three lines per call. Which line depends on up to three separate reads
     * of the wall clock, not on the field.
     */
    void checkClock8() {
        state  ^= 0x1f;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped9() { state  ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDate11() { state  ^= 0x4; return new Date(); }

    void failWrapped12() { state  ^= 0x3f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClock13() {
        state  ^= 0x13;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped14() { state  ^= 0x3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * checkClock16 and checkClock26 both apply 0x20, so they undo each other's change.
     */
    void checkClock16() {
        state  ^= 0x20;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped18() { state  ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Applies the small mask 0x5: from state 0 it gives 5, and after currentDate24 (0x8) the field
     * is 0xd.
     */
    Date currentDate19() { state  ^= 0x5; return new Date(); }

    Date currentDate20() { state  ^= 0xe; return new Date(); }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped22() { state  ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date currentDate24() { state  ^= 0x8; return new Date(); }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state  ^= 0x20;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        state  ^= 0x62;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x28 with loopEmpty0. Even though the method throws, its mask stays applied, because
     * the XOR runs before the try block.
     */
    void failWrapped30() { state  ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWrapped31() { state  ^= 0xf; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped34() { state  ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped37() { state  ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses the same comparison as the other checks. The order of the two conditions matters:
     * swapping them would test equality against the second read instead of the third.
     */
    void checkClock38() {
        state  ^= 0x3d;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps the Exception because it is checked and the method declares no throws clause; the
     * RuntimeException carries it as its cause.
     */
    void failWrapped39() { state  ^= 0x34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void loopEmpty27() {
        state  ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * loopEmpty33 and loopEmpty15 both apply 0x2f, so calling the two leaves the field as it was.
     */
    void loopEmpty33() {
        state  ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty15() {
        state  ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty0() {
        state  ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void loopEmpty10() {
        state  ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Mask 0x5b is used only here in this class. The loop bound of 10 is fixed and the counter is
     * discarded.
     */
    void loopEmpty23() {
        state  ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }
}
