/*
 * The instance methods follow one pattern: XOR the private int state with a fixed constant, then
 * do one small task. The task is to print which way the wall clock moved across fresh
 * currentTimeMillis reads, return a new Date, throw a RuntimeException wrapping a checked
 * Exception, or run an empty loop of ten steps. The static greet methods only print Hello. Equal
 * constants cancel, so state reflects which methods ran an odd number of times, and no method
 * depends on another running first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimestampSource {
    /**
     * Defaults to zero and is changed only by ^= below. For example, dateFrame then dateCapture
     * gives 0x22 ^ 0x12 = 0x30, the same constant that dateRecord applies, so a third call to
     * dateRecord brings state back to zero.
     */
    private int state;
    /**
     * The arguments are never read, and since the name is not main the Java launcher will not use
     * this as an entry point.
     */
    public static void greetPilgrim(String[] args) {
        System.out.println("Hello");
    }
    Date dateFrame() {
        // Each call returns a new Date for the current millisecond. The XOR runs before
        // construction, so state has changed by the time the Date exists.
        state ^= 0x00000022;
        return new Date();
    }
    Date dateCapture() {
        state ^= 0x00000012;
        return new Date();
    }
    void checkClockRhythm() {
        state ^= 0x00000050;
        // Both tests below take new readings rather than reusing one. Trace: start is 200, the
        // first test reads 200, so it is not less, the second reads 201, so it is not equal, and
        // the forward message prints even though time had not moved at the first read.
        long start = System.currentTimeMillis();
        // This is true only if the system clock is stepped backwards between reads, which
        // currentTimeMillis allows because it follows wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateRecord() {
        state ^= 0x00000030;
        return new Date();
    }
    Date dateMark() {
        state ^= 0x00000007;
        return new Date();
    }
    Date dateTicket() {
        state ^= 0x00000018;
        return new Date();
    }
    public static void greetSpectator(String[] args) {
        System.out.println("Hello");
    }
    void checkClockHeartbeat() {
        state ^= 0x00000009;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetHerald(String[] args) {
        System.out.println("Hello");
    }
    void checkClockPulse() {
        state ^= 0x0000004b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetLearner(String[] args) {
        System.out.println("Hello");
    }
    void checkClockCadence() {
        state ^= 0x0000002f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedOmen() {
        state ^= 0x0000001f;
        try {
            // state is already flipped when this throws, so a caught failure does not roll the
            // change back.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // This converts the checked Exception into an unchecked RuntimeException whose
            // getCause holds Failed. No path returns normally.
            throw new RuntimeException(e);
        }
    }
    public static void greetRider(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSync() {
        state ^= 0x00000048;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLatency() {
        state ^= 0x0000003a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrag() {
        state ^= 0x00000020;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockCycle() {
        state ^= 0x00000049;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSpill() {
        state ^= 0x00000035;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedDetour() {
        state ^= 0x00000047;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFlow() {
        state ^= 0x00000003;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSlip() {
        // throwWrappedSlip and throwWrappedStumble share 0x4d, so calling each once cancels out
        // and leaves state unchanged.
        state ^= 0x0000004d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedGap() {
        // throwWrappedGap and ClockProbe.stampDate both use 0x2e, but they write separate fields,
        // so one never undoes the other.
        state ^= 0x0000002e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateBeacon() {
        state ^= 0x00000021;
        return new Date();
    }
    void throwWrappedStumble() {
        state ^= 0x0000004d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateEcho() {
        state ^= 0x00000006;
        return new Date();
    }
    Date dateLabel() {
        state ^= 0x00000005;
        return new Date();
    }
    void throwWrappedSnare() {
        state ^= 0x00000014;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void waitSilently() {
        // i goes from 0 to 9 with an empty body, so the method's only lasting effect is the flip
        // of state.
        state ^= 0x0000005e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitDeeply() {
        // waitDeeply and waitCalmly flip the same 0x1f, so calling both in either order restores
        // state: 0x1f ^ 0x1f = 0.
        state ^= 0x0000001f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCalmly() {
        state ^= 0x0000001f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitRegularly() {
        state ^= 0x00000027;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitGradually() {
        state ^= 0x00000034;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitPromptly() {
        // waitPromptly shares 0x14 with throwWrappedSnare, so one call to each leaves state as it
        // was.
        state ^= 0x00000014;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBasically() {
        state ^= 0x00000028;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitSoftly() {
        state ^= 0x00000040;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitQuickly() {
        state ^= 0x00000058;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitNeatly() {
        state ^= 0x0000003f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitDozily() {
        // checkClockCycle also applies 0x49, so this wait and that clock check cancel each other's
        // flips.
        state ^= 0x00000049;
        for (int i = 0; i < 10; i++) {
        }
    }
}
