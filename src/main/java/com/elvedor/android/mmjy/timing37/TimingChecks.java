/*
 * Holds the same kinds of small routines as the activity, with no Android dependencies. Each
 * instance method XORs its own constant into the private seed and then returns the current Date,
 * compares repeated clock reads and prints one of three messages, runs an empty ten-step loop, or
 * throws a wrapped exception. No method calls another, so the only state they share is seed, whose
 * final value is the XOR of the masks of the methods run an odd number of times. The static
 * printHello methods print a fixed line and never see seed.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingChecks  {
    /**
     * Separate from the activity's field of the same name; each TimingChecks instance starts at 0.
     * For example, currentDate27 and currentDate29 both use mask 0x7, so calling each once gives 0
     * ^ 0x7 ^ 0x7 = 0.
     */
    private int seed;


    /**
     * Never returns normally: the checked Exception is caught straight away and rethrown
     * unchecked, after seed has already been XORed with 0x3.
     */
    void failAndRethrow1(){
        seed ^= 0x3;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The Exception with message Failed becomes the cause of the rethrown RuntimeException; a
     * caller that catches it reaches the original through getCause.
     */
    void failAndRethrow4(){
        seed ^= 0x4b;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow7(){
        seed ^= 0x5e;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; only the XOR with 0x60 has any effect.
     */
    void idleLoop6(){
        seed ^= 0x60;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Reads the clock up to three times. The less-than test and the equality test each take a new
     * reading, so with start 500, a read of 500 and then 501 prints the moving-forward message.
     */
    void checkClock8(){
        seed ^= 0x3b;
        long start = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the first and second reads.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; its mask 0x52 matches currentDate39, so
     * calling both cancels their effect on seed.
     */
    Date currentDate9(){
        seed ^= 0x52;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is never read.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11(){
        seed ^= 0x11;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison, mask 0x4c.
     */
    void checkClock12(){
        seed ^= 0x4c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The mask 0x1e is applied before the throw, so a caller that catches the RuntimeException
     * still sees seed changed.
     */
    void failAndRethrow13(){
        seed ^= 0x1e;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x45 is shared with currentDate33; calling both restores seed.
     */
    Date currentDate14(){
        seed ^= 0x45;
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate16(){
        seed ^= 0x3e;
        return new Date();
    }

    Date currentDate17(){
        seed ^= 0x33;
        return new Date();
    }

    void idleLoop18(){
        seed ^= 0x55;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Clock check with mask 0x2c; its output depends only on timing, never on seed.
     */
    void checkClock19(){
        seed ^= 0x2c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock20(){
        seed ^= 0x36;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate21(){
        seed ^= 0x57;
        return new Date();
    }

    /**
     * Mask 0x33 matches currentDate17, so calling this and that method once each leaves seed
     * unchanged.
     */
    void checkClock22(){
        seed ^= 0x33;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3d is shared with checkClock32, another cancelling pair.
     */
    void checkClock23(){
        seed ^= 0x3d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock24(){
        seed ^= 0x19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26(){
        seed ^= 0x2e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate27(){
        seed ^= 0x7;
        return new Date();
    }

    /**
     * Wraps and rethrows like the other failing methods; mask 0x20.
     */
    void failAndRethrow28(){
        seed ^= 0x20;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate29(){
        seed ^= 0x7;
        return new Date();
    }

    void checkClock30(){
        seed ^= 0x46;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop, mask 0x2d.
     */
    void idleLoop31(){
        seed ^= 0x2d;
        for(int i=0;i<10;++i){

        }
    }

    void checkClock32(){
        seed ^= 0x3d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate33(){
        seed ^= 0x45;
        return new Date();
    }

    void checkClock34(){
        seed ^= 0x1b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line as every other printHello method.
     */
    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop36(){
        seed ^= 0x35;
        for(int i=0;i<10;++i){

        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x2e matches checkClock26: 0x2e ^ 0x2e = 0 when both run once.
     */
    void checkClock38(){
        seed ^= 0x2e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39(){
        seed ^= 0x52;
        return new Date();
    }

    /**
     * The loop counter is local, so seed is the only state left behind by the call.
     */
    void idleLoop0(){
        seed ^= 0x31;
        for(int i=0;i<10;++i){

        }
    }

    void idleLoop2(){
        seed ^= 0xf;
        for(int i=0;i<10;++i){

        }
    }

    void idleLoop3(){
        seed ^= 0x2b;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Last idle loop, mask 0x30; like the rest, it leaves only the XOR on seed.
     */
    void idleLoop5(){
        seed ^= 0x30;
        for(int i=0;i<10;++i){

        }
    }
}
