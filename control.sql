ALTER USER root@localhost IDENTIFIED BY '';
CREATE DATABASE staging;
CREATE DATABASE control;
CREATE TABLE control.file (id INT PRIMARY KEY, name TEXT);
CREATE TABLE control.log (fk_file INT, action TEXT, status TEXT, error TEXT);
