/*
 * Runs one encryption and one decryption of fixed strings through CryptoMain and prints both
 * results.
 */
package ec.tws2.crypto;

import ec.tws2.crypto.run.CryptoMain;

public class Crypto {

    public static void main(String[] args) {
        CryptoMain main = new CryptoMain();
        System.out.println("encryp="+main.encriptar("Hello Marlo"));
        System.out.println("decryp="+main.decrypt("UpbubJKTyT153QiAoxL1+w=="));
    }
    
}
