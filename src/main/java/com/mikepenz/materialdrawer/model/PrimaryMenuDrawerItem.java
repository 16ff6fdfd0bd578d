/*
 * A menu drawer item that keeps all of the base menu item's behaviour.
 */
package com.mikepenz.materialdrawer.model;

public class PrimaryMenuDrawerItem extends AbstractBaseMenuDrawerItem<PrimaryMenuDrawerItem>  {

}
