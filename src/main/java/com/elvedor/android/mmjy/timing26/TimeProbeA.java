/*
 * Keeps one private int, state, which every instance method XORs with its own constant before
 * doing its small visible job. That job is one of four: returning a new Date, throwing a
 * RuntimeException around a checked Exception, printing how clock readings compare, or running an
 * empty ten-step loop. The static sayHello methods only print "Hello" and never touch state. XOR
 * is commutative and undoes itself, so state depends only on which constants were applied an odd
 * number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 as an int field default and is changed only by XOR with constants below 128, so
     * it always stays between 0 and 127.
     */
    private int state;
    
    /**
     * Flips state, then returns a newly allocated Date; two calls from state 0 give 80 and then 0
     * again, because x ^ 80 ^ 80 == x.
     */
    Date date1() { state = state ^ 80; return new Date();}
    
    void fail3() { 
    // The XOR runs before the throw, so state is flipped even though every call ends in an
    // exception, and a caller that catches it still sees the new value.
    state = state ^ 67; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    // Wrapping lets the method throw without a throws clause; getCause() on the thrown
    // RuntimeException returns the Exception whose message is "Failed".
    throw new RuntimeException(e);
    }
    }
    
    void fail4() { 
    state = state ^ 86; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void checkClock6() { 
    state = state ^ 82; 

    // One reading is taken here and a new one inside each condition, so the first test uses a
    // second reading and the else-if uses a third.
    long startTime = System.currentTimeMillis();
    // True only if the wall clock stepped backwards between the two calls, which currentTimeMillis
    // permits because it follows system time.
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    // Printed when the third reading equals startTime, for example when all readings fall within
    // the same millisecond.
    System.out.println("Time stood still!");
    }else{
    // Covers every remaining case: the second reading was not earlier and the third reading
    // differs from startTime.
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void checkClock7() { 
    state = state ^ 2; 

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
     * Static and independent of any instance; args is never read, so null or an empty array
     * behaves the same.
     */
    public static void sayHello8(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    Date date9() { state = state ^ 43; return new Date();}
    
    /**
     * Shares 77 with date26, so one call to each leaves state unchanged: 0 ^ 77 ^ 77 = 0.
     */
    Date date10() { state = state ^ 77; return new Date();}
    
    void fail11() { 
    state = state ^ 13; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello12(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello13(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Shares 18 with date29, and date17 shares 96 with spin2, so each of these pairs cancels in
     * the same way.
     */
    Date date15() { state = state ^ 18; return new Date();}
    
    Date date16() { state = state ^ 53; return new Date();}
    
    Date date17() { state = state ^ 96; return new Date();}
    
    void fail18() { 
    state = state ^ 76; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello19(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail21() { 
    state = state ^ 27; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void checkClock22() { 
    state = state ^ 29; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void checkClock23() { 
    state = state ^ 61; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    public static void sayHello24(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    Date date25() { state = state ^ 68; return new Date();}
    
    Date date26() { state = state ^ 77; return new Date();}
    
    void fail27() { 
    state = state ^ 55; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello28(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    Date date29() { state = state ^ 18; return new Date();}
    
    void fail30() { 
    state = state ^ 87; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail32() { 
    state = state ^ 60; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    Date date35() { state = state ^ 59; return new Date();}
    
    Date date36() { state = state ^ 20; return new Date();}
    
    Date date37() { state = state ^ 95; return new Date();}
    
    void fail38() { 
    state = state ^ 50; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void checkClock39() { 
    state = state ^ 65; 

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
     * Flips state by 40; the loop body is empty, so the ten iterations change only i, which does
     * not outlive the loop.
     */
    void spin34() {
    state = state ^ 40;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin0() {
    state = state ^ 15;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin2() {
    state = state ^ 96;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin31() {
    state = state ^ 78;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin20() {
    state = state ^ 74;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin14() {
    state = state ^ 63;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin33() {
    state = state ^ 6;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    /**
     * From 0, calling spin5 then spin33 gives 31 ^ 6 = 25, and the reverse order gives the same
     * 25.
     */
    void spin5() {
    state = state ^ 31;

    for (int i = 0; i < 10; i++) {

    }
    }
    
}
