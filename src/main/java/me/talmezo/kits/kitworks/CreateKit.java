/*
 * Keeps the CoreIntegrals instance it is given at construction; nothing else.
 */
package me.talmezo.kits.kitworks;

import me.talmezo.CoreIntegrals;

public class CreateKit {

    CoreIntegrals main;

    public CreateKit(CoreIntegrals main){
        this.main = main;
    }

}
