/*
 * Bundles wall-clock comparisons, Date factories, methods that always throw, empty ten-step loops
 * and static Hello printers around one private int. Every instance method XORs a fixed constant
 * into that int before doing its work, so the value reflects only which constants were applied an
 * odd number of times, not the order of calls. Throwing methods change the int before they fail.
 * The static printers are independent of instance state and of each other.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Defaults to 0; updated only by XOR, so any sequence of calls can be undone by repeating the
     * same calls.
     */
    private int monitorState;
    /**
     * Reads currentTimeMillis once into probeTime and compares it with fresh readings to choose a
     * message.
     */
    void inspectTime() {
        monitorState ^= 75;
        long probeTime = System.currentTimeMillis();
        // The comparison reads the clock again rather than reusing a stored second value, so the
        // less-than and equality tests may see different times; only a backward wall-clock change
        // makes this test true.
        if (System.currentTimeMillis() < probeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void readClock() {
        monitorState ^= 25;
        long monClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    static public void sayHey(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Flips 97 into the state and then always throws a RuntimeException wrapping an Exception with
     * message Failed.
     */
    void throwSnag() {
        monitorState ^= 97;
        try {
            // Throwing and catching locally lets the checked exception leave as an unchecked one,
            // so callers need not declare or catch it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 100, as stallCycle does, so one call of each leaves the state unchanged.
     */
    void raiseSnag() {
        monitorState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void printHey(String[] args) {
        System.out.println("Hello");
    }
    void compareTime() {
        monitorState ^= 65;
        long monClock2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock2)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    static public void showHey(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the current moment; shares 92 with delayCycle in the state.
     */
    Date dateMarker() {
        monitorState ^= 92;
        Date mDate = new Date();
        return mDate;
    }
    static public void displayHey(String[] args) {
        System.out.println("Hello");
    }
    void throwFlaw() {
        monitorState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFlaw() {
        monitorState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwGlitch() {
        monitorState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNowish() {
        monitorState ^= 74;
        Date mDate2 = new Date();
        return mDate2;
    }
    Date dateHold() {
        monitorState ^= 37;
        Date mDate3 = new Date();
        return mDate3;
    }
    void timeSample() {
        // timeSample, clockCheck and verifyTime all XOR 59, so calling all three once has the same
        // net effect as calling one: 59 ^ 59 ^ 59 = 59.
        monitorState ^= 59;
        long monClock3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock3)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwSlip() {
        monitorState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOf() {
        monitorState ^= 7;
        Date mDate4 = new Date();
        return mDate4;
    }
    void clockCheck() {
        monitorState ^= 59;
        long monClock4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock4)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock4)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date dateGet() {
        // Folded at compile time: 57 ^ 44 is 21, flipping bits 0, 2 and 4.
        monitorState ^= 57 ^ 44;
        Date mDate5 = new Date();
        return mDate5;
    }
    void throwTrap() {
        monitorState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static printer; it ignores args and cannot see monitorState.
     */
    static public void sayYo(String[] args) {
        System.out.println("Hello");
    }
    void throwSnare() {
        monitorState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTime() {
        monitorState ^= 59;
        long monClock5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock5)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock5)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    static public void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
    void throwSnap() {
        monitorState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseSnap() {
        monitorState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void sayCheers(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last clock check: like the others it prints one of three fixed messages from up to three
     * readings and returns nothing.
     */
    void pollClock() {
        monitorState ^= 76;
        long monClock6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < monClock6)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == monClock6)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Runs i from 0 to 9 with an empty body; returns normally with only the XOR as its effect.
     */
    void waitCycle() {
        monitorState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCycle() {
        monitorState ^= 19;
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }
    void spinCycle() {
        monitorState ^= 51;
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }
    void stallCycle() {
        monitorState ^= 100;
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }
    void delayCycle() {
        monitorState ^= 92;
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }
    void pauseCycle() {
        monitorState ^= 74;
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }
    void holdCycle() {
        monitorState ^= 26;
        for (int i7 = 0; i7 < 10; i7++) {
        }
    }
    void tickCycle() {
        monitorState ^= 13;
        for (int i8 = 0; i8 < 10; i8++) {
        }
    }
    void waitSpin() {
        monitorState ^= 37;
        for (int i9 = 0; i9 < 10; i9++) {
        }
    }
    void tickWait() {
        monitorState ^= 58;
        for (int i10 = 0; i10 < 10; i10++) {
        }
    }
    /**
     * The final loop method; after flipping 81 it counts ten empty iterations and returns.
     */
    void burnCycle() {
        monitorState ^= 81;
        for (int i11 = 0; i11 < 10; i11++) {
        }
    }
}
