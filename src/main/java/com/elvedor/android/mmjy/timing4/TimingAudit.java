/*
 * Bundles instance routines that toggle a private flags field with per-method constants. Each one
 * then returns a new Date, compares successive wall-clock readings and prints one of three
 * messages, throws a RuntimeException wrapping a checked one, or spins an empty ten-step loop.
 * Static methods print Hello and ignore both their arguments and the instance. Every method stands
 * alone, and the only state shared between them is flags.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * 时序与异常的连带处理
 */
public class TimingAudit {

    /**
     * Defaults to 0 and changes only by XOR. Several methods use equal constants, so they cancel
     * in pairs: loopIdleA and loopIdleF both use 0x43, giving 0 ^ 0x43 ^ 0x43 = 0, and loopIdleB
     * and loopIdleJ both use 0x5b.
     */
    private int flags;

    /**
     * The toggle is applied before the Date is built and persists even if the caller discards the
     * result.
     */
    Date stampCurrentDate() {
        flags ^= 0x4b;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException. The local Exception is caught immediately and passed in
     * as the cause, so the stack trace shows both, and getCause().getMessage() is "Failed".
     */
    void raiseWrappedFault() {
        flags ^= 0x1d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than and equality tests each take a fresh reading. The equality test can therefore
     * fail even when the earlier read equalled start, and only a backward step of the system clock
     * leads into the first branch.
     */
    void compareClockSteps() {
        flags ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapErrorAsRuntime() {
        flags ^= 0x4f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void escalateFaultState() {
        flags ^= 7;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 6 flips bits 1 and 2 together: 0 becomes 6, and 6 becomes 0.
     */
    void compareClockTicks() {
        flags ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDateValue() {
        flags ^= 0x3d;
        return new Date();
    }

    /**
     * Static and independent of flags; args is never read, so null is accepted.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        flags ^= 0x63;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void rethrowWrappedCause() {
        flags ^= 0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new mutable Date on every call, so a caller may modify it without affecting any
     * other result.
     */
    Date captureDateNow() {
        flags ^= 0x41;
        return new Date();
    }

    void throwRuntimeWrap() {
        flags ^= 0x54;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void observeTimeDelta() {
        flags ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date createDateStamp() {
        flags ^= 0x1c;
        return new Date();
    }

    void propagateWrappedError() {
        flags ^= 0x45;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
        flags ^= 1;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void escalateWrapped() {
        flags ^= 0x49;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateStamp() {
        flags ^= 0x1b;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void throwAsRuntime() {
        flags ^= 0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateSnapshot() {
        flags ^= 3;
        return new Date();
    }

    void inspectTimeOrder() {
        flags ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void failRuntimeWrap() {
        flags ^= 0x2f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop leaves nothing behind once it returns; only the XOR with 0x43 stays visible
     * in flags.
     */
    void loopIdleA() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleB() {
        flags ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleC() {
        flags ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleD() {
        flags ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleE() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleF() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleG() {
        flags ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleH() {
        flags ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void loopIdleI() {
        flags ^= 0x15;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Its 0x5b toggle is undone by one call to loopIdleB or by a second call to itself.
     */
    void loopIdleJ() {
        flags ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
