/*
 * Groups probes that share only one private int. Each instance method XORs its own constant into
 * state, then does one fixed job: comparing clock readings, returning a new Date, running an empty
 * ten-step loop, or throwing a wrapped exception. The static methods print "Hello" and ignore
 * their argument. No member calls another, so the order of calls affects only the bit pattern left
 * in state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0; for example, spinLoop6 makes it 0x61, then spinLoop5 makes it 0x61 ^ 0x05 =
     * 0x64.
     */
    private int state;
    void spinLoop6(){
        state^=0x61;
        for (int i=0; i<10; i++) {
        }
    }
    public static void printHello12(String args[]){
        // Static, so it cannot reach state; args may be null because it is never read.
        System.out.println("Hello");
    }
    public static void printHello11(String args[]){
        System.out.println("Hello");
    }
    void throwWrapped8(){
        state^=0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller gets a RuntimeException, not the checked Exception, so no throws clause
            // is needed; the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    void spinLoop5(){
        state^=0x5;
        for (int i=0; i<10; i++) {
        }
    }
    void throwWrapped1(){
        state^=0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop1(){
        state^=0x2f;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDate4(){
        state^=0x19;
        // Returns a Date built from the clock at this call, so results from consecutive calls can
        // be equal or increase by milliseconds.
        return new Date();
    }
    Date currentDate3(){
        state^=0x50;
        return new Date();
    }
    void spinLoop4(){
        state^=0x9;
        for (int i=0; i<10; i++) {
        }
    }
    public static void printHello10(String args[]){
        System.out.println("Hello");
    }
    void spinLoop7(){
        state^=0x3f;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDate6(){
        state^=0xe;
        return new Date();
    }
    Date currentDate5(){
        state^=0x38;
        return new Date();
    }
    void throwWrapped7(){
        state^=0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder5(){
        state^=0x52;
        // start is read once, while each comparison below reads the clock again.
        long start = System.currentTimeMillis();
        // Traced example: start = 2000, the first check reads 2001 (not less) and the second reads
        // 2001 (not equal), so "Ok, time still moving forward" prints. Only a wall-clock change
        // between readings can select the first branch.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder3(){
        state^=0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder4(){
        state^=0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDate7(){
        state^=0x63;
        return new Date();
    }
    Date currentDate2(){
        state^=0x39;
        return new Date();
    }
    public static void printHello8(String args[]){
        System.out.println("Hello");
    }
    public static void printHello1(String args[]){
        System.out.println("Hello");
    }
    public static void printHello3(String args[]){
        System.out.println("Hello");
    }
    void throwWrapped5(){
        state^=0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped2(){
        state^=0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6(){
        state^=0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder1(){
        state^=0x3e;
        long start = System.currentTimeMillis();
        // Same three-way test as the other checkClockOrder methods, differing only by the constant
        // 0x3e.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello4(String args[]){
        System.out.println("Hello");
    }
    void spinLoop2(){
        state^=0x43;
        for (int i=0; i<10; i++) {
        }
    }
    void throwWrapped9(){
        state^=0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello5(String args[]){
        System.out.println("Hello");
    }
    void throwWrapped3(){
        // XORs 0x9, the same constant as spinLoop4; the toggle happens before the throw, so
        // calling both methods leaves state unchanged.
        state^=0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate1(){
        state^=0x37;
        return new Date();
    }
    public static void printHello9(String args[]){
        System.out.println("Hello");
    }
    public static void printHello2(String args[]){
        System.out.println("Hello");
    }
    void checkClockOrder2(){
        state^=0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped4(){
        state^=0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello6(String args[]){
        System.out.println("Hello");
    }
    public static void printHello7(String args[]){
        System.out.println("Hello");
    }
    void spinLoop3(){
        state^=0x41;
        // The empty ten-step loop leaves nothing behind; only the XOR with 0x41 remains.
        for (int i=0; i<10; i++) {
        }
    }
}
