/*
 * Holds a private int, state, which each instance method XORs with a fixed constant before its
 * visible work. That work is one of four: returning a fresh Date, throwing a RuntimeException that
 * wraps a checked Exception, printing which of three clock comparisons held, or spinning through
 * an empty ten-step loop. The static sayHello methods only print "Hello" and share no state with
 * instances. Since XOR undoes itself and ignores order, the final state depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeC {
    /**
     * Starts at the int default of 0; every constant XORed into it is below 128, so it always
     * stays between 0 and 127.
     */
    private int state;
    
    void checkClock0() { 
    // Flips state by 63 before taking any reading, so the change happens on every path through the
    // method.
    state = state ^ 63; 

    // Each condition below takes its own new reading, so the tests compare a second and a third
    // reading against this one.
    long startTime = System.currentTimeMillis();
    // True only if system time moved backwards between the first two readings, which
    // currentTimeMillis does not prevent.
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    // Reached when the third reading equals startTime, as happens when all readings fall within
    // one millisecond.
    System.out.println("Time stood still!");
    }else{
    // Catches every remaining outcome, including the case where the second reading matched
    // startTime but the third did not.
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void fail1() { 
    // The XOR precedes the throw, so state is changed even though no call to this method ever
    // returns normally.
    state = state ^ 52; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    // Wrapping turns the checked Exception into an unchecked one, so callers need no catch;
    // getCause() yields the Exception with message "Failed".
    throw new RuntimeException(e);
    }
    }
    
    /**
     * Ignores args and needs no instance, so null, an empty array or any strings all just print
     * "Hello".
     */
    public static void sayHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail3() { 
    state = state ^ 32; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    /**
     * From 0 one call leaves state at 66, and a second call returns it to 0, because 66 ^ 66 = 0.
     */
    Date date4() { state = state ^ 66; return new Date();}
    
    void checkClock5() { 
    state = state ^ 5; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void checkClock6() { 
    state = state ^ 82; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    Date date7() { state = state ^ 59; return new Date();}
    
    Date date9() { state = state ^ 43; return new Date();}
    
    public static void sayHello10(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Shares 80 with date23, so calling both once leaves state unchanged even though this one
     * throws.
     */
    void fail11() { 
    state = state ^ 80; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello12(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock14() { 
    state = state ^ 50; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    public static void sayHello15(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail16() { 
    state = state ^ 87; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello17(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock19() { 
    state = state ^ 41; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    /**
     * 98 is the largest constant in this class and is still below 128, so state stays in range.
     */
    Date date20() { state = state ^ 98; return new Date();}
    
    Date date21() { state = state ^ 89; return new Date();}
    
    public static void sayHello22(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    Date date23() { state = state ^ 80; return new Date();}
    
    void fail25() { 
    state = state ^ 19; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail27() { 
    state = state ^ 8; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello28(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail29() { 
    // State keeps the 97 flip after the exception propagates, so catching and calling again undoes
    // it.
    state = state ^ 97; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail30() { 
    state = state ^ 3; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello31(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock32() { 
    state = state ^ 60; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void fail33() { 
    state = state ^ 67; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    /**
     * date34, checkClock35 and spin26 all use 10; calling all three once from 0 gives 0 ^ 10 ^ 10
     * ^ 10 = 10, since only an odd count leaves a mark.
     */
    Date date34() { state = state ^ 10; return new Date();}
    
    void checkClock35() { 
    state = state ^ 10; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void fail36() { 
    state = state ^ 69; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello37(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail38() { 
    state = state ^ 17; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello39(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Flips state by 90; the loop has an empty body, so only the XOR has any lasting effect.
     */
    void spin13() {
    state = state ^ 90;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin18() {
    state = state ^ 34;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin24() {
    state = state ^ 51;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin26() {
    state = state ^ 10;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    /**
     * From 0, calling spin13 then spin8 gives 90 ^ 56 = 98, the same value date20 alone would
     * produce.
     */
    void spin8() {
    state = state ^ 56;

    for (int i = 0; i < 10; i++) {

    }
    }
    
}
