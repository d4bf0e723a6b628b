/*
 * Holds the same kinds of helper routines as the other classes in this package: static greeting
 * printers, methods returning a fresh Date, three-read clock comparisons, methods that always end
 * in a RuntimeException, and empty counting loops. Nothing here calls anything else, and there is
 * no setup step or required order. The only shared state is the private int. Each instance method
 * flips a fixed bit pattern in it with XOR, so the field's value depends only on which methods
 * were called an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockUtil {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Never touches args, so a null or empty array is fine. It prints one line to standard output
     * and returns.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The local checked Exception is wrapped in a RuntimeException, and the
     * original stays reachable through getCause(). The mask is applied before the throw, so state
     * changes even though the call fails.
     */
    void failWithException(){
        state ^= 0x45;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline, then reads it again for each comparison. Trace: the
     * baseline is 500, the first read is 500 so it is not less, and the second read is 500 too, so
     * "Time stood still!" is printed. Had the second read been 501, the else branch would run. A
     * wall-clock adjustment between reads is what makes the first branch possible.
     */
    void checkClock(){
        state ^= 0x23;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask, 0x2b, matches spinLoop2's, so calling both once each restores state. Each call
     * returns a new Date for the current moment.
     */
    Date getCurrentDate() {
        state ^= 0x2b;
        return new Date();
    }

    Date getCurrentDate2() {
        state ^= 0x18;
        return new Date();
    }

    void checkClock2(){
        state ^= 0x42;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x4a with checkClock4, so those two cancel in the same way.
     */
    void failWithException2(){
        state ^= 0x4a;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClock3(){
        state ^= 0x43;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3(){
        state ^= 0xd;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClock4(){
        state ^= 0x4a;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4(){
        state ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5(){
        state ^= 0x20;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void failWithException6(){
        state ^= 7;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException7(){
        state ^= 0x35;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWithException8(){
        state ^= 0x50;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Masks combine order-independently. From 0, calling this and getCurrentDate4 (0xc) leaves 4 ^
     * 0xc = 0x8, in either order.
     */
    Date getCurrentDate3() {
        state ^= 4;
        return new Date();
    }

    Date getCurrentDate4() {
        state ^= 0xc;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClock. Its mask, 0x59, is also used by spinLoop9, so one
     * call of each cancels out.
     */
    void checkClock5(){
        state ^= 0x59;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6(){
        state ^= 0x49;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local and the body is empty, so ten iterations leave nothing behind. The
     * lasting effect is only the XOR on state.
     */
    void spinLoop() {
        state ^= 0x37;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        state ^= 0x2b;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state ^= 0x3f;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state ^= 6;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        state ^= 0x26;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        state ^= 0x54;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        state ^= 0x63;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state ^= 0x34;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        state ^= 0x59;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop10() {
        state ^= 0x2c;
        for(int i = 0; i < 10; i++) ;
    }

    /**
     * From state 0, one call sets 0x17 and a second call clears it back to 0.
     */
    void spinLoop11() {
        state ^= 0x17;
        for(int i = 0; i < 10; i++) ;
    }
}
